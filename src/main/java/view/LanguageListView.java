package view;

import com.welteno.torchlight.flashlight.language.bean.Language;

import java.util.List;

/**
 * The language list as LanguagePresenter drives it.
 */
public interface LanguageListView {
    void showLanguages(List<Language> languages);

    void finish();
}
