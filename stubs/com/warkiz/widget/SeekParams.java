// Stand-in for com.warkiz IndicatorSeekBar (not served by Maven Central): one progress change.
package com.warkiz.widget;

public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
