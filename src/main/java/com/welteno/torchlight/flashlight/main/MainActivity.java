/*
 * Main flashlight screen that binds its buttons and an IndicatorSeekBar. It passes clicks, seeks,
 * back presses, resumes and activity results to MainPresenter, and implements the MainView methods
 * that swap icons and thumb drawables. During setup it registers on the event bus and handles
 * skin, sound, flashlight on/off, billing refresh and language events on the main thread; it
 * unregisters in onDestroy. initDrawables builds the tinted on and off drawables ahead of time, so
 * the show methods only swap ready-made drawables.
 */
package com.welteno.torchlight.flashlight.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.BannerAdActivity;
import com.welteno.torchlight.flashlight.language.bean.Language;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import bus.EventBusHelper;
import language.LanguageItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import billing.BillingRefreshEvent;
import flashlight.FlashlightOffEvent;
import flashlight.FlashlightOnEvent;
import mainpresenter.MainPresenter;
import mainview.MainView;
import analytics.SkinAnalytics;
import sound.SoundEvent;
import theme.ThemeColors;
import app.util.LayoutUtil;

public class MainActivity extends BannerAdActivity implements MainView {

    private IndicatorSeekBar seekBar;

    private ImageView switchView;
    private ImageView soundView;
    private ImageView proView;

    private Drawable switchOnDrawable;
    private Drawable switchOffDrawable;

    private LayerDrawable lightOnDrawable;
    private LayerDrawable lightOffDrawable;

    private MainPresenter presenter;

    /**
     * All buttons share one listener, and the presenter dispatches on the view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.onClick(v.getId());
        }
    };

    private OnSeekChangeListener seekListener = new OnSeekChangeListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onSeeking(seekParams);
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        bindViews();
        initAdHelper();
    }

    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_main);

        findViewById(R.id.switch_layout).setOnClickListener(clickListener);
        findViewById(R.id.blank_view).setOnClickListener(clickListener);
        findViewById(R.id.magnify_view).setOnClickListener(clickListener);
        findViewById(R.id.compass_view).setOnClickListener(clickListener);
        findViewById(R.id.morse_view).setOnClickListener(clickListener);
        findViewById(R.id.skin_view).setOnClickListener(clickListener);
        findViewById(R.id.settings_view).setOnClickListener(clickListener);

        seekBar = (IndicatorSeekBar) findViewById(R.id.light_seek_bar);
        seekBar.setOnSeekChangeListener(seekListener);
        // R2L is set only for right-to-left locales.
        if (LayoutUtil.isRtlLayout()) {
            seekBar.setR2L(true);
        } else {
            // The false branch is set explicitly so the direction never relies on the widget's
            // default.
            seekBar.setR2L(false);
        }

        switchView = (ImageView) findViewById(R.id.switch_view);
        soundView = (ImageView) findViewById(R.id.sound_view);
        soundView.setOnClickListener(clickListener);
        proView = (ImageView) findViewById(R.id.pro_view);
        proView.setOnClickListener(clickListener);
        super.bindViews();
    }

    /**
     * super is not called, so the presenter alone decides whether and how the screen closes.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    protected void initAdHelper() {
        // Registration happens here and is undone in onDestroy. The subscriber methods call the
        // presenter, which is assigned on the next line.
        EventBusHelper.register(this);
        presenter = new MainPresenter(this);
        presenter.loadData();
        super.initAdHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter already exists at this point because onCreate creates it before the first
        // onResume.
        presenter.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is passed on, so the presenter cannot see the result code or the
        // returned data.
        presenter.onActivityResult(requestCode);
    }

    /**
     * Skin, sound and billing events are all passed to the presenter, while the flashlight events
     * below swap the thumb directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinEvent(SkinAnalytics event) {
        presenter.onSkinChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoundEvent(SoundEvent event) {
        presenter.onSoundChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlashlightOffEvent(FlashlightOffEvent event) {
        showLightOffThumb();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlashlightOnEvent(FlashlightOnEvent event) {
        showLightOnThumb();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillingRefreshFinishEvent(BillingRefreshEvent event) {
        presenter.onBillingRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageSelectedEvent(LanguageItem item) {
        if (item == null) return;
        Language language = item.getLanguage();
        if (language != null) {
            String code = language.getLanguage();
            // Codes like "pt_BR" carry a region after the underscore
            if (code.contains("_")) {
                String[] strings = code.split("_");
                // A code like "pt_BR" becomes the language "pt" and the region "BR". Anything
                // after a second underscore is dropped.
                setLanguage(strings[0], strings[1]);
            } else {
                setLanguage(language.getLanguage());
            }
        }
        // The item's position is passed as the window's layout direction, and this runs even when
        // the item has no language.
        getWindow().getDecorView().setLayoutDirection(item.getPosition());
    }

    @Override
    public void initDrawables() {
        // Each create call inflates a new drawable, so the off and on tints applied below are kept
        // apart.
        VectorDrawableCompat bg_48 = VectorDrawableCompat.create(getResources(), R.drawable.main_light_bg, getTheme());
        Drawable icon_48 = VectorDrawableCompat.create(getResources(), R.drawable.main_light_icon, getTheme());
        icon_48.setTint(getResources().getColor(R.color.main_light_off_color));
        Drawable[] lights = new Drawable[]{
                bg_48, icon_48
        };
        // The layers are drawn in array order, so the icon appears on top of the background.
        lightOffDrawable = new LayerDrawable(lights);

        bg_48 = VectorDrawableCompat.create(getResources(), R.drawable.main_light_bg, getTheme());
        icon_48 = VectorDrawableCompat.create(getResources(), R.drawable.main_light_icon, getTheme());
        icon_48.setTint(ThemeColors.getThemeColor());
        lights = new Drawable[]{
                bg_48, icon_48
        };
        lightOnDrawable = new LayerDrawable(lights);

        // The switch uses the same pattern, with two separately inflated copies tinted for off and
        // on.
        switchOffDrawable = VectorDrawableCompat.create(getResources(), R.drawable.main_switch, getTheme());
        switchOffDrawable.setTint(getResources().getColor(R.color.main_switch_off_color));

        switchOnDrawable = VectorDrawableCompat.create(getResources(), R.drawable.main_switch, getTheme());
        switchOnDrawable.setTint(ThemeColors.getThemeColor());
    }

    @Override
    public void showShortcutIcon() {
        proView.setImageResource(R.drawable.main_shortcut);
    }

    @Override
    public void showProIcon() {
        proView.setImageResource(R.drawable.main_pro);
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
    public void showSwitchOn() {
        switchView.setImageDrawable(switchOnDrawable);
    }

    @Override
    public void showSwitchOff() {
        switchView.setImageDrawable(switchOffDrawable);
    }

    @Override
    public void showLightOnThumb() {
        // Called both by the presenter and by the flashlight on/off event handlers. It uses the
        // prebuilt drawables, so initDrawables must run first.
        seekBar.setThumbDrawable(lightOnDrawable);
    }

    @Override
    public void showLightOffThumb() {
        seekBar.setThumbDrawable(lightOffDrawable);
    }

    @Override
    public IndicatorSeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    public String getFirstAdUnitId() {
        return "YOUR_MAIN_AD_UNIT_ID_1";
    }

    @Override
    public String getSecondAdUnitId() {
        return "YOUR_MAIN_AD_UNIT_ID_2";
    }

    /**
     * Plain start with no request code, so no result comes back to the caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
