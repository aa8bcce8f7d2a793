// Stand-in for the com.flask colour picker library (not served by Maven Central): colour listener.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
