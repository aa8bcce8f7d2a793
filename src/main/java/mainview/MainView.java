/*
 * The calls MainPresenter makes on the main screen: one-time drawable setup, the shortcut and pro
 * icons, on/off pairs for sound, the switch and the light thumb, and the seek bar and activity it
 * reads.
 */
package mainview;

import android.app.Activity;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * The main screen as MainPresenter drives it.
 */
public interface MainView {
    void initDrawables();

    void showShortcutIcon();

    void showProIcon();

    void showSoundOn();

    void showSoundOff();

    void showSwitchOn();

    void showSwitchOff();

    void showLightOnThumb();

    void showLightOffThumb();

    IndicatorSeekBar getSeekBar();

    Activity getActivity();
}
