/*
 * Asks the media scanner, through a broadcast from the application context, to index the file at
 * the given path so it shows up in the media store.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;

import com.welteno.torchlight.flashlight.FlashlightApplication;

import java.io.File;

public class MediaScanner {

    public static void scanFile(String path) {
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        FlashlightApplication.getAppContext().sendBroadcast(intent);
    }
}
