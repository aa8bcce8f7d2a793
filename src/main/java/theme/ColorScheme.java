/*
 * Each constant ties a skin id to its theme, background and selected colour resources and a
 * compass style. of finds a constant by id and falls back to the default, and getImageUrl builds
 * the skin's asset path from the id.
 */
package theme;

import com.welteno.flashlight.R;

/**
 * The skins: one skin's colours, its compass theme and its picture in assets.
 */
public enum ColorScheme {
    SKIN_1(1, R.color.skin_1_theme_color, R.color.skin_1_background_color, R.color.skin_1_selected_color, R.style.CompassTheme_Skin1),
    SKIN_2(2, R.color.skin_2_theme_color, R.color.skin_2_background_color, R.color.skin_2_selected_color, R.style.CompassTheme_Skin2),
    SKIN_3(3, R.color.skin_3_theme_color, R.color.skin_3_background_color, R.color.skin_3_selected_color, R.style.CompassTheme_Skin3),
    SKIN_4(4, R.color.skin_4_theme_color, R.color.skin_4_background_color, R.color.skin_4_selected_color, R.style.CompassTheme_Skin4);

    /**
     * Must equal one of the ids above: of reaches the fallback by calling itself with this id, so
     * any other value would recurse without end.
     */
    public static final int DEFAULT_SKIN_ID = 2;

    private final int id;
    private final int themeColorRes;
    private final int backgroundColorRes;
    private final int selectedColorRes;
    private final int themeResId;

    ColorScheme(int id, int themeColorRes, int backgroundColorRes, int selectedColorRes, int themeResId) {
        this.id = id;
        this.themeColorRes = themeColorRes;
        this.backgroundColorRes = backgroundColorRes;
        this.selectedColorRes = selectedColorRes;
        this.themeResId = themeResId;
    }

    /**
     * The skin with the id, or the default skin for an unknown id.
     */
    public static ColorScheme of(int id) {
        // A linear search over the four constants; ids 1 to 4 each match exactly one.
        for (ColorScheme scheme : values()) {
            if (scheme.id == id) {
                return scheme;
            }
        }
        return of(DEFAULT_SKIN_ID);
    }

    public int getId() {
        return id;
    }

    public int getThemeColorRes() {
        return themeColorRes;
    }

    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public int getSelectedColorRes() {
        return selectedColorRes;
    }

    public int getThemeResId() {
        return themeResId;
    }

    public String getImageUrl() {
        return "file:///android_asset/skins/skin_" + id + ".png";
    }
}
