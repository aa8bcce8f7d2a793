/*
 * An immutable list entry that pairs a Language with its position and can be used wherever a
 * BaseItem is expected.
 */
package language;

import com.welteno.torchlight.flashlight.language.bean.Language;

import item.BaseItem;

public class LanguageItem extends BaseItem {

    private Language language;
    private int position;

    public LanguageItem(Language language,int position) {
        this.language = language;
        this.position = position;
    }

    public Language getLanguage() {
        return language;
    }

    public int getPosition() {
        return position;
    }
}
