// Stand-in for com.warkiz IndicatorSeekBar (not served by Maven Central).
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    /** Tracking started. */
    void a(IndicatorSeekBar seekBar);

    /** Tracking stopped. */
    void b(IndicatorSeekBar seekBar);
}
