/*
 * Checks the settings screen. It shows the version and language, and its three toggle rows each
 * flip a saved preference and swap the checkbox icon to match. The shortcut toggle leaves a pinned
 * shortcut whose id is the package name. The feedback and share rows start choosers wrapping
 * SENDTO and SEND intents, the language row opens LanguageActivity and back finishes the screen.
 */
package com.welteno.torchlight.flashlight.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.language.LanguageActivity;

import java.util.function.BooleanSupplier;

import app.util.AppPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Helpers read a view's text and the resource id of an image view's drawable by view id.
     */
    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        return shadowOf(((ImageView) settings.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Works from either starting value: the icon must match the saved flag, then one click must
     * invert the flag and swap the icon to the other drawable.
     */
    private void assertToggle(int row, int checkbox, BooleanSupplier saved) {
        boolean before = saved.getAsBoolean();
        assertEquals(before ? R.drawable.settings_checked : R.drawable.settings_unchecked, icon(checkbox));
        settings.findViewById(row).performClick();
        assertEquals(!before, saved.getAsBoolean());
        assertEquals(before ? R.drawable.settings_unchecked : R.drawable.settings_checked, icon(checkbox));
    }

    @Test
    public void showsVersionAndLanguageAndTogglesSaveWithTheirIcons() {
        // Expected version name "1.3.4" and language "English" under the test configuration.
        assertEquals("1.3.4", text(R.id.version_name_view));
        assertEquals("English", text(R.id.language_name_view));
        AppPreferences preferences = AppPreferences.getInstance();
        assertToggle(R.id.automatic_on_layout, R.id.automatic_on_checkbox_view, preferences::isAutomaticOn);
        assertToggle(R.id.sound_layout, R.id.sound_checkbox_view, preferences::isSoundEnable);
        assertToggle(R.id.shortcut_layout, R.id.shortcut_checkbox_view, preferences::isShortcutEnable);
        // After the toggle, the first pinned shortcut's id must be the package name.
        assertEquals(settings.getPackageName(),
                settings.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts().get(0).getId());
    }

    @Test
    public void feedbackShareLanguageAndBack() {
        settings.findViewById(R.id.feedback_layout).performClick();
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        // Feedback and share each start a chooser; the real intent sits in the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SENDTO, ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        settings.findViewById(R.id.share_layout).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        settings.findViewById(R.id.language_layout).performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // None of the rows above finish the screen; only the back view does.
        assertFalse(settings.isFinishing());
        settings.findViewById(R.id.back_view).performClick();
        assertTrue(settings.isFinishing());
    }
}
