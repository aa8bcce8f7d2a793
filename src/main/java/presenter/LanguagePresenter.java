/*
 * Builds the offered languages from two parallel arrays and picks the current one: the saved code
 * when set, else a match for the device locale, else the first entry. start marks that entry
 * selected in a fresh list and hands the list to the view.
 */
package presenter;

import android.text.TextUtils;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.FlashlightApplication;
import com.welteno.torchlight.flashlight.language.bean.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.AppPreferences;
import view.LanguageListView;

/**
 * The languages whose strings the app ships, the saved one (or else the device's) selected.
 */
public class LanguagePresenter {
    /**
     * CODES and NAMES pair by index, so both must keep the same length and order.
     */
    private static final String[] CODES = {"en", "es", "pt_BR", "ar"};
    private static final int[] NAMES = {R.string.language_english, R.string.language_spanish,
            R.string.language_portuguese_brazil, R.string.language_arabic};

    private final LanguageListView view;

    public LanguagePresenter(LanguageListView view) {
        this.view = view;
    }

    public static List<Language> getLanguages() {
        List<Language> languages = new ArrayList<>();
        for (int i = 0; i < CODES.length; i++) {
            Language language = new Language(CODES[i]);
            language.setName(NAMES[i]);
            languages.add(language);
        }
        return languages;
    }

    /**
     * The saved language; without one, the device's (its region counts when one matches), or
     * English.
     */
    public static Language getCurrentLanguage() {
        List<Language> languages = getLanguages();
        String saved = AppPreferences.getInstance().getLanguage();
        Locale device = FlashlightApplication.getDefaultLocale();
        // The first entry, English, stays the answer when nothing matches.
        Language match = languages.get(0);
        for (Language language : languages) {
            String code = language.getLanguage();
            // With a saved code, only that code matches; without one, a device locale matches by
            // its language (es_MX finds "es") or by its full form (pt_BR finds "pt_BR").
            if (!TextUtils.isEmpty(saved) ? code.equals(saved)
                    : device != null && (code.equals(device.getLanguage()) || code.equals(device.toString()))) {
                match = language;
            }
        }
        return match;
    }

    public void start() {
        List<Language> languages = getLanguages();
        // getCurrentLanguage returns an entry of its own list, so finding it here relies on
        // Language's equals.
        languages.get(languages.indexOf(getCurrentLanguage())).setSelected(true);
        view.showLanguages(languages);
    }

    public void onClick(int id) {
        if (id == R.id.back_view) {
            view.finish();
        }
    }
}
