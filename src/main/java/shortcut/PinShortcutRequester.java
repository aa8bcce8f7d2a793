/*
 * A static pass-through to ShortcutManager.requestPinShortcut that returns its result. The
 * IntentSender may be null when no success callback is wanted.
 */
package shortcut;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class PinShortcutRequester {

    public static boolean requestPinShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender onSuccess) {
        return shortcutManager.requestPinShortcut(shortcutInfo, onSuccess);
    }
}
