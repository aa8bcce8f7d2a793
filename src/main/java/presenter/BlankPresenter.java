package presenter;

import android.view.WindowManager;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.blank.controller.BlinkController;

import view.BlankView;

/**
 * The blank-screen light: brightness of the window, the blink strobe and the controls' visibility.
 */
public class BlankPresenter {
    /** The brightness seek bar's top level. */
    public static final int BRIGHTNESS_MAX = 100;
    /** The blink seek bar's top level. */
    public static final int BLINK_MAX = 10;
    /** Milliseconds of each blink phase per level below the top. */
    public static final int BLINK_STEP_MS = 50;

    private final BlankView view;
    private boolean controlsShown = true;

    public BlankPresenter(BlankView view) {
        this.view = view;
    }

    public void init() {
        applyBrightness(view.getBrightnessProgress());
    }

    public void onViewClick(int id) {
        if (id == R.id.back_view) {
            view.getActivity().finish();
        } else if (id == R.id.eye_view) {
            controlsShown = !controlsShown;
            if (controlsShown) {
                view.showControls();
            } else {
                view.hideControls();
            }
        }
    }

    private void applyBrightness(int progress) {
        WindowManager.LayoutParams attributes = view.getActivity().getWindow().getAttributes();
        attributes.screenBrightness = Math.max(1, progress) / (float) BRIGHTNESS_MAX;
        view.getActivity().getWindow().setAttributes(attributes);
    }

    public void onBrightnessChanged(int progress, boolean fromUser) {
        applyBrightness(progress);
    }

    /**
     * The phase length for a blink level above 0: shorter as the level rises.
     */
    public static int blinkInterval(int level) {
        return (BLINK_MAX + 1 - level) * BLINK_STEP_MS;
    }

    private void applyBlink(int level) {
        if (level <= 0) {
            BlinkController.getInstance().stop();
        } else {
            BlinkController.getInstance().startStrobe(blinkInterval(level));
        }
    }

    public void onBlinkChanged(int progress, boolean fromUser) {
        applyBlink(progress);
    }

    public void onPause() {
        BlinkController.getInstance().stop();
    }

    public void onResume() {
        if (view.getBlinkProgress() > 0) {
            applyBlink(view.getBlinkProgress());
        }
    }
}
