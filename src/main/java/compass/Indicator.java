package compass;

import android.graphics.Canvas;

/**
 * Implementations here set their geometry in onSizeChanged, so it must run before draw.
 */
public interface Indicator<T> {
    /**
     * When final size changes
     * @param w width
     * @param h height
     */
    void onSizeChanged(int w, int h);

    /**
     * Draw on canvas
     * @param canvas canvas
     */
    void draw(Canvas canvas);

    /**
     * Set the indicator value.
     * @param v value
     */
    void setValue(T v);
}
