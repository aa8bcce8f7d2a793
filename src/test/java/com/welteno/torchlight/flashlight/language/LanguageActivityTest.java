/*
 * Drives LanguageActivity's list. Choosing a row saves the language, moves it to the top, keeps
 * exactly one row selected, and applies the locale and layout direction to this screen and to
 * others. setUp idles the main looper so the RecyclerView has bound its rows before row() looks
 * them up by adapter position.
 */
package com.welteno.torchlight.flashlight.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.language.adapter.LanguageListAdapter;
import com.welteno.torchlight.flashlight.main.MainActivity;
import com.welteno.torchlight.flashlight.settings.SettingsActivity;

import app.util.AppPreferences;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private LanguageActivity languages;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        languages = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        list = languages.findViewById(R.id.language_list_view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Throws NullPointerException when the position has no bound view holder, for instance
        // before layout.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int selectedCount() {
        // Counts the items flagged as selected; every check below expects exactly one.
        LanguageListAdapter adapter = (LanguageListAdapter) list.getAdapter();
        int selected = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            selected += adapter.getItem(i).isSelected() ? 1 : 0;
        }
        return selected;
    }

    @Test
    public void choosingALanguageSavesItMovesItToTheTopAndSwitchesLocaleAndDirection() {
        // Settings is opened first so the test can see the language change reach an activity that
        // is already running.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        LanguageListAdapter adapter = (LanguageListAdapter) list.getAdapter();
        // Four languages are listed, with English first and selected before any choice is made.
        assertEquals(4, adapter.getItemCount());
        assertEquals("en", adapter.getItem(0).getLanguage());
        assertEquals(1, selectedCount());

        row(3).performClick();   // Arabic
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ar", AppPreferences.getInstance().getLanguage());
        // The chosen language moves to item 0 and stays the only selected item.
        assertEquals("ar", adapter.getItem(0).getLanguage());
        assertEquals(1, selectedCount());
        // Arabic is right-to-left, so the decor view flips to RTL along with the locale change.
        assertEquals(View.LAYOUT_DIRECTION_RTL, languages.getWindow().getDecorView().getLayoutDirection());
        assertEquals("ar", languages.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // the LanguageItem event switched the open settings screen too
        assertEquals("ar", settings.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, settings.get().getWindow().getDecorView().getLayoutDirection());

        // Screens created afterwards also load Arabic resources and use an RTL layout.
        SettingsActivity following = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("العربية", ((TextView) following.findViewById(R.id.language_name_view)).getText().toString());
        assertEquals("الإعدادات", following.getString(R.string.main_settings));
        assertEquals(View.LAYOUT_DIRECTION_RTL, Robolectric.buildActivity(MainActivity.class).setup().get()
                .getSeekBar().getLayoutDirection());
        Locale.setDefault(Locale.ENGLISH);   // started again: the device's locale until Arabic is applied
        assertEquals(View.LAYOUT_DIRECTION_RTL, Robolectric.buildActivity(MainActivity.class).setup().get()
                .getSeekBar().getLayoutDirection());
    }

    @Test
    public void aRegionCodeSplitsIntoLanguageAndCountry() {
        // The saved code keeps the underscore form pt_BR, while the applied locale has BR as its
        // country, so Brazilian Portuguese resources are loaded.
        row(2).performClick();   // Português (Brasil)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pt_BR", AppPreferences.getInstance().getLanguage());
        assertEquals("BR", languages.getResources().getConfiguration().getLocales().get(0).getCountry());
        assertEquals("Configurações", languages.getString(R.string.main_settings));
        languages.findViewById(R.id.back_view).performClick();
        assertTrue(languages.isFinishing());
    }
}
