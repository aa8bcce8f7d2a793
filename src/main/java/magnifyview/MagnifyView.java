/*
 * The screen operations MagnifyPresenter calls: flash, camera state and opening, taking a picture,
 * and the zoom seek bar whose integer level is also applied to the camera.
 */
package magnifyview;

import android.app.Activity;

/**
 * The magnifier as MagnifyPresenter drives it.
 */
public interface MagnifyView {
    void turnFlashOff();

    void turnFlashOn();

    boolean isCameraReady();

    void openCamera();

    boolean isCameraRunning();

    void takePicture();

    int getSeekProgress();

    void setZoomLevel(int level);

    void setSeekProgress(int level);

    Activity getActivity();
}
