/*
 * Hosts the Morse screen, where typed text is turned into Morse and played as sound, light or
 * both, while a presenter makes the decisions. Clicks and text edits go straight to the presenter,
 * and the presenter redraws the screen through the MorseView methods here (icons, input text,
 * highlighted Morse). Playback progress and end arrive as event-bus events on the main thread, and
 * these too are passed to the presenter. Start-up order matters: onCreate runs bindViews first and
 * then initAdHelper, which registers on the bus and creates and starts the presenter. The
 * presenter is released from the bus again in onDestroy.
 */
package com.welteno.torchlight.flashlight.morse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.BannerAdActivity;

import bus.EventBusHelper;

import morseview.MorseView;

import morseevent.MorsePlayEndEvent;
import morseevent.MorsePlayingEvent;

import morsepresenter.MorsePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MorseActivity extends BannerAdActivity implements MorseView {

    private MorsePresenter presenter;

    private EditText inputView;
    private EditText morseCodeView;
    private ImageView soundView;
    private ImageView playPauseView;
    private ImageView flashlightView;

    /**
     * Opens this screen for a result, so the caller gets a callback under requestCode when it
     * closes.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MorseActivity.class), requestCode);
    }

    /**
     * Every click goes to the presenter by view id, so the back view, sound, play/pause and
     * flashlight buttons all share this listener.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.onViewClicked(v.getId());
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trims on each keystroke, so "  SOS " reaches the presenter as "SOS". The presenter
            // must already exist when text changes, because this line uses it without a check.
            presenter.onInputChanged(s.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * bindViews has to run before initAdHelper, so the views exist before the presenter is started
     * and can call back into them.
     */
    private void init() {
        bindViews();
        initAdHelper();
    }

    @Override
    public void showSoundOn() {
        soundView.setImageResource(R.drawable.main_sound_on);
    }

    @Override
    public void showSoundOff() {
        soundView.setImageResource(R.drawable.main_sound_off);
    }

    @Override
    public void showFlashlightOn() {
        flashlightView.setImageResource(R.drawable.morse_flashlight_on);
    }

    @Override
    public void showFlashlightOff() {
        flashlightView.setImageResource(R.drawable.morse_flashlight_off);
    }

    @Override
    public void showPauseIcon() {
        // Drops focus from the input once playback starts, so its cursor and keyboard do not stay
        // active while Morse plays.
        inputView.clearFocus();
        playPauseView.setImageResource(R.drawable.morse_pause);
    }

    @Override
    public void showPlayIcon() {
        playPauseView.setImageResource(R.drawable.morse_play);
    }

    @Override
    public void showHighlightedMorse(SpannableString highlightedMorse) {
        morseCodeView.setText(highlightedMorse);
    }

    @Override
    public void setInputText(SpannableString text) {
        inputView.setText(text);
    }

    @Override
    public void setMorseCode(String morseCode) {
        morseCodeView.setText(morseCode);
    }

    @Override
    public String getInputText() {
        // Trims the same way as the text watcher, so the presenter sees the same string from
        // either path.
        return inputView.getText().toString().trim();
    }

    @Override
    protected void initAdHelper() {
        // Registers on the bus before the presenter starts, so playback events sent as a result of
        // start are not lost.
        EventBusHelper.register(this);
        presenter = new MorsePresenter(this);
        presenter.start();
        super.initAdHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_morse);

        findViewById(R.id.back_view).setOnClickListener(clickListener);

        inputView = (EditText) findViewById(R.id.your_text_view);
        inputView.addTextChangedListener(textWatcher);
        //禁止edit text直接弹出键盘
        inputView.setShowSoftInputOnFocus(false);
        // Focus is taken while the keyboard is suppressed. After 500 ms the delayed task turns it
        // back on, so the screen opens without a keyboard but a later tap on the field still shows
        // one.
        inputView.requestFocus();
        inputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputView.setShowSoftInputOnFocus(true);
            }
        }, 500);

        morseCodeView = (EditText) findViewById(R.id.morse_code_view);

        soundView = (ImageView) findViewById(R.id.sound_view);
        soundView.setOnClickListener(clickListener);
        playPauseView = (ImageView) findViewById(R.id.play_pause_view);
        playPauseView.setOnClickListener(clickListener);
        flashlightView = (ImageView) findViewById(R.id.flashlight_view);
        flashlightView.setOnClickListener(clickListener);

        // The parent binding runs last, after this layout has been set with setContentView.
        super.bindViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.onBackPressed();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getFirstAdUnitId() {
        return "YOUR_AD_UNIT_ID_1";
    }

    @Override
    public String getSecondAdUnitId() {
        return "YOUR_AD_UNIT_ID_2";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMorsePlayingEvent(MorsePlayingEvent event) {
        presenter.onPlaying(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMorsePlayEndEvent(MorsePlayEndEvent event) {
        presenter.onPlayEnd();
    }
}
