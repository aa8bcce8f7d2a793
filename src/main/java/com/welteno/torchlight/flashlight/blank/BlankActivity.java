/*
 * Shows a full-screen colour panel whose controls are a colour picker, a brightness bar and a
 * blink bar. Picker changes repaint the background at once. Clicks and seek-bar moves are
 * forwarded to a BlankPresenter, which reads the bars back through the BlankView getters and
 * toggles the controls through showControls and hideControls. Blink on and off events from the
 * event bus switch the background between black and the picked colour. Setup must run in this
 * order: onCreate, then init, then bindViews (layout and listeners), then initAdHelper (presenter
 * and bus registration) before the base ad setup.
 */
package com.welteno.torchlight.flashlight.blank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.BannerAdActivity;

import bus.EventBusHelper;
import view.BlankView;
import event.BlinkOffEvent;
import event.BlinkOnEvent;
import presenter.BlankPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Blank Screen Activity
 */
public class BlankActivity extends BannerAdActivity implements BlankView {

    private View backgroundView;
    private ImageView backView;
    private TextView nameView;
    private ImageView eyeView;
    private RelativeLayout colorPickerLayout;
    private ColorPickerView colorPickerView;
    private LinearLayout brightnessLayout;
    private SeekBar brightnessSeekBar;
    private LinearLayout blinkLayout;
    private SeekBar blinkSeekBar;

    private BlankPresenter presenter;
    /**
     * Black read from resources in bindViews. It is the colour painted during each blink on phase,
     * and the picked colour at which off events skip repainting.
     */
    private int blackColor;
    
    private RelativeLayout adLayout;

    /**
     * Shared by the back and eye views. Which id does what is decided by the presenter, not here.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            presenter.onViewClick(view.getId());
        }
    };

    /**
     * Repaints the background on every picker change, so dragging previews the colour live.
     */
    private OnColorChangedListener colorListener = new OnColorChangedListener() {
        @Override
        public void onColorChanged(int color) {
            backgroundView.setBackgroundColor(color);
        }
    };

    /**
     * Passes fromUser on unchanged, which lets programmatic setProgress calls be told apart from
     * user drags.
     */
    private SeekBar.OnSeekBarChangeListener brightnessListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            presenter.onBrightnessChanged(progress, fromUser);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    private SeekBar.OnSeekBarChangeListener blinkListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            presenter.onBlinkChanged(progress, fromUser);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * bindViews must run first so the views and seek bars exist before the presenter is created
     * and initialised in initAdHelper.
     */
    private void init() {
        bindViews();
        initAdHelper();
    }

    /**
     * Opened for a result under the caller's request code.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BlankActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showControls() {
        eyeView.setImageResource(R.drawable.blank_eye_open);
        backView.setVisibility(View.VISIBLE);
        nameView.setVisibility(View.VISIBLE);
        colorPickerLayout.setVisibility(View.VISIBLE);
        brightnessLayout.setVisibility(View.VISIBLE);
        blinkLayout.setVisibility(View.VISIBLE);
        
        adLayout.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps every control's space, so hiding and showing does not shift
     * the layout.
     */
    @Override
    public void hideControls() {
        eyeView.setImageResource(R.drawable.blank_eye_close);
        backView.setVisibility(View.INVISIBLE);
        nameView.setVisibility(View.INVISIBLE);
        colorPickerLayout.setVisibility(View.INVISIBLE);
        brightnessLayout.setVisibility(View.INVISIBLE);
        blinkLayout.setVisibility(View.INVISIBLE);
        
        adLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Creates and initialises the presenter and registers for bus events before the base ad setup.
     * The registration is undone in onDestroy.
     */
    @Override
    protected void initAdHelper() {
        presenter = new BlankPresenter(this);
        presenter.init();
        EventBusHelper.register(this);
        super.initAdHelper();
    }

    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_blank);
        backgroundView = findViewById(R.id.bg_view);
        backView = findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        nameView = findViewById(R.id.name_view);
        eyeView = findViewById(R.id.eye_view);
        eyeView.setOnClickListener(clickListener);
        colorPickerLayout = findViewById(R.id.color_picker_layout);
        colorPickerView = findViewById(R.id.color_picker_view);
        // The initial white is set before colorListener is attached, so that listener does not
        // fire for it.
        colorPickerView.setColor(getResources().getColor(R.color.white_color), true);
        colorPickerView.addOnColorChangedListener(colorListener);
        brightnessLayout = findViewById(R.id.brightness_layout);
        brightnessSeekBar = findViewById(R.id.brightness_seek_bar);
        brightnessSeekBar.setOnSeekBarChangeListener(brightnessListener);
        blinkLayout = findViewById(R.id.blink_layout);
        blinkSeekBar = findViewById(R.id.blink_seek_bar);
        blinkSeekBar.setOnSeekBarChangeListener(blinkListener);
        adLayout = findViewById(R.id.ad_layout);

        blackColor = getResources().getColor(R.color.black_color);
        
        // The base class binding runs last, after this activity's layout is in place.
        super.bindViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the presenter after the base class handling.
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Current seek-bar position, which the presenter pulls on demand rather than caching.
     */
    @Override
    public int getBlinkProgress() {
        return blinkSeekBar.getProgress();
    }

    @Override
    public int getBrightnessProgress() {
        return brightnessSeekBar.getProgress();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * ThreadMode.MAIN runs this on the UI thread whatever thread posted the event. If the picked
     * colour is black, the background already holds black from the on event and is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlinkOffEvent(BlinkOffEvent event) {
        int color = colorPickerView.getSelectedColor();
        if (color != blackColor) {
            backgroundView.setBackgroundColor(color);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlinkOnEvent(BlinkOnEvent event) {
        // The on phase always paints black, whatever colour is picked.
        backgroundView.setBackgroundColor(blackColor);
    }

    @Override
    public String getFirstAdUnitId() {
        return "ca-app-pub-0000000000000000/0000000001";
    }

    @Override
    public String getSecondAdUnitId() {
        return "ca-app-pub-0000000000000000/0000000002";
    }
}
