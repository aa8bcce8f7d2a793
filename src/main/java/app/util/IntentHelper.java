/*
 * Launches email and share chooser intents from an activity. Any exception, such as no app
 * handling the intent, is caught and sent to ErrorReporter instead of crashing the app.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welteno.flashlight.R;

public class IntentHelper {

    public static void sendEmail(Activity activity) {
        try {
            final String emailTo = activity.getString(R.string.email);
            // The email string resource is parsed as the whole ACTION_SENDTO URI; no scheme is
            // added here.
            Uri uri = Uri.parse(emailTo);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.settings_send_to)));
        } catch (Exception ex) {
            ErrorReporter.reportError(ex);
        }
    }

    public static void shareApp(Activity activity) {
        try {
            final String appName = activity.getString(R.string.app_name);
            final String shareMessage = activity.getString(R.string.settings_share_message);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The intent carries plain text, with the app name as the subject and the share
            // message as the body.
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, appName);
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.settings_share_to)));
        } catch (Exception ex) {
            ErrorReporter.reportError(ex);
        }
    }
}
