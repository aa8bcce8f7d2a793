/*
 * Lists every ColorScheme as a Skin with its id and asset picture, marks the saved skin selected,
 * and handles the back button.
 */
package skinpresenter;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.skin.bean.Skin;

import java.util.ArrayList;
import java.util.List;

import app.util.AppPreferences;
import skinview.SkinView;
import theme.ColorScheme;

/**
 * The skins ColorScheme defines, with the saved one selected.
 */
public class SkinPresenter {
    private final SkinView view;

    public SkinPresenter(SkinView view) {
        this.view = view;
    }

    public void attachView() {
        // ColorScheme.of maps an unknown saved id to the default skin, and the ids are unique, so
        // exactly one skin comes out selected.
        int selectedId = ColorScheme.of(AppPreferences.getInstance().getSkinId()).getId();
        List<Skin> skins = new ArrayList<>();
        for (ColorScheme scheme : ColorScheme.values()) {
            skins.add(new Skin(scheme.getId(), scheme.getImageUrl(), scheme.getId() == selectedId));
        }
        view.showSkins(skins);
    }

    public void onItemClick(int id) {
        if (id == R.id.back_view) {
            view.getActivity().finish();
        }
    }
}
