package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.PictureFormat;

/**
 * Test helper: the camera never opens under Robolectric, so tests hand CameraView's listeners the
 * events an opened camera would send.
 */
public final class CameraEvents {

    public static void opened(CameraView view) {
        for (CameraListener listener : view.mListeners) {
            listener.onCameraOpened(null);
        }
    }

    public static void pictureTaken(CameraView view, byte[] jpeg) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        for (CameraListener listener : view.mListeners) {
            listener.onPictureTaken(new PictureResult(stub));
        }
    }
}
