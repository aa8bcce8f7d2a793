/*
 * Adds a home-screen shortcut that opens ShortcutActivity with ACTION_VIEW. On Android O and later
 * it pins the shortcut through ShortcutManager, using the package name as the shortcut id. It asks
 * only when no pinned shortcut with that id exists and pinning is supported. Older versions
 * instead broadcast the launcher's install-shortcut intent.
 */
package shortcut;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.widget.Toast;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.shortcut.ShortcutActivity;

public class ShortcutCreator {

    public static void createShortcut(Activity activity) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String id = activity.getPackageName();
                boolean isExist = false;
                // Scans the pinned shortcuts for one whose id equals the package name. A match
                // means the shortcut is already pinned, and isExist only ever changes from false
                // to true.
                ShortcutManager shortcutManager = (ShortcutManager) activity.getSystemService(Context.SHORTCUT_SERVICE);
                for (ShortcutInfo info : shortcutManager.getPinnedShortcuts()) {
                    if (id.equals(info.getId())) {
                        isExist = true;
                    }
                }

                // If pinning is unsupported and no shortcut exists, neither branch runs and the
                // user sees nothing.
                if (!isExist && ShortcutSupport.isPinShortcutSupported(shortcutManager)) {
                    Intent shortcutInfoIntent = new Intent(activity, ShortcutActivity.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_VIEW);
                    ShortcutInfo info = new ShortcutInfo.Builder(activity, id)
                            .setIcon(Icon.createWithResource(activity, R.drawable.shortcut))
                            .setShortLabel(activity.getString(R.string.app_name))
                            .setIntent(shortcutInfoIntent)
                            .build();

                    // No success IntentSender is passed and the returned boolean is ignored, so
                    // this path shows no toast.
                    PinShortcutRequester.requestPinShortcut(shortcutManager, info, null);

                } else if (isExist) {
                    Toast.makeText(activity,R.string.shortcut_added, Toast.LENGTH_LONG).show();
                }
            } else {
                Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(activity,
                                R.drawable.shortcut));
                shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                        activity.getString(R.string.app_name));
                // Asks the launcher not to add a second copy. The O path gets the same effect by
                // checking the pinned ids.
                shortcutintent.putExtra("duplicate", false);
                Intent shortcutInfoIntent = new Intent(activity, ShortcutActivity.class);
                shortcutInfoIntent.setAction(Intent.ACTION_VIEW);
                shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
                        shortcutInfoIntent);
                activity.sendBroadcast(shortcutintent);
                // The toast is shown right after the broadcast is sent, without any confirmation
                // that the launcher added the shortcut.
                Toast.makeText(activity,R.string.shortcut_added, Toast.LENGTH_LONG).show();
            }

    }
}
