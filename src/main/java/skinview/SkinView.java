package skinview;

import android.app.Activity;

import com.welteno.torchlight.flashlight.skin.bean.Skin;

import java.util.List;

/**
 * The skin grid as SkinPresenter drives it.
 */
public interface SkinView {
    void showSkins(List<Skin> skins);

    Activity getActivity();
}
