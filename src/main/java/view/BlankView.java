package view;

import android.app.Activity;

/**
 * The blank-screen light as BlankPresenter drives it.
 */
public interface BlankView {
    void showControls();

    void hideControls();

    int getBlinkProgress();

    int getBrightnessProgress();

    Activity getActivity();
}
