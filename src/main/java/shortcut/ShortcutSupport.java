/*
 * A static wrapper that reports whether the given ShortcutManager supports pin-shortcut requests.
 */
package shortcut;

import android.content.pm.ShortcutManager;

public final class ShortcutSupport {

    public static boolean isPinShortcutSupported(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }
}
