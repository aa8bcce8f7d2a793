/*
 * Shows the settings screen and acts as the view half of a presenter pair. SettingsPresenter
 * receives every row click by view id and pushes labels and checkbox icons back through the
 * SettingsView setters. onCreate runs init, which binds views before it creates and attaches the
 * presenter, so the fields those setters use are already assigned. From initAdHelper until
 * onDestroy the activity also listens on the event bus for billing refreshes and language picks; a
 * language pick applies the chosen locale and a layout direction.
 */
package com.welteno.torchlight.flashlight.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import billing.BillingRefreshEvent;

import bus.EventBusHelper;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.BannerAdActivity;
import com.welteno.torchlight.flashlight.language.bean.Language;

import language.LanguageItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import settingspresenter.SettingsPresenter;

import settingsview.SettingsView;

public class SettingsActivity extends BannerAdActivity implements SettingsView {

    private ImageView automaticOnCheckbox;
    private TextView languageNameView;
    private SettingsPresenter presenter;
    private ImageView shortcutCheckbox;
    private ImageView soundCheckbox;
    private TextView versionNameView;

    /**
     * One shared listener serves the back button and every clickable row, and the presenter
     * branches on the clicked id. A new row therefore needs its id handled in the presenter and
     * this listener attached in bindViews.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.onItemClick(v.getId());
        }
    };

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getFirstAdUnitId() {
        return "YOUR_AD_UNIT_ID";
    }

    @Override
    public String getSecondAdUnitId() {
        return "YOUR_AD_UNIT_ID";
    }

    private void init() {
        bindViews();
        initAdHelper();
    }

    /**
     * The second argument is passed as the request code of startActivityForResult, so the caller
     * gets it back when this screen returns.
     */
    public static void start(Activity activity, int resultCode) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    public void setLanguageName(int resId) {
        languageNameView.setText(resId);
    }

    @Override
    public void setShortcutIcon(Drawable icon) {
        shortcutCheckbox.setImageDrawable(icon);
    }

    @Override
    public void setAutomaticOnIcon(Drawable icon) {
        automaticOnCheckbox.setImageDrawable(icon);
    }

    @Override
    public void setSoundIcon(Drawable icon) {
        soundCheckbox.setImageDrawable(icon);
    }

    /**
     * The presenter is created here, after bindViews. Bus registration comes last because
     * onBillingRefreshFinishEvent calls the presenter, so it must exist before any event can
     * arrive.
     */
    @Override
    protected void initAdHelper() {
        presenter = new SettingsPresenter(this);
        presenter.attachView();
        super.initAdHelper();
        EventBusHelper.register(this);
    }

    /**
     * The listeners and view lookups need setContentView to have run first. The base class
     * bindViews runs last.
     */
    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_settings);
        findViewById(R.id.back_view).setOnClickListener(clickListener);
        findViewById(R.id.language_layout).setOnClickListener(clickListener);
        findViewById(R.id.automatic_on_layout).setOnClickListener(clickListener);
        findViewById(R.id.shortcut_layout).setOnClickListener(clickListener);
        findViewById(R.id.sound_layout).setOnClickListener(clickListener);
        findViewById(R.id.feedback_layout).setOnClickListener(clickListener);
        findViewById(R.id.share_layout).setOnClickListener(clickListener);
        languageNameView = (TextView) findViewById(R.id.language_name_view);
        automaticOnCheckbox = (ImageView) findViewById(R.id.automatic_on_checkbox_view);
        shortcutCheckbox = (ImageView) findViewById(R.id.shortcut_checkbox_view);
        soundCheckbox = (ImageView) findViewById(R.id.sound_checkbox_view);
        versionNameView = (TextView) findViewById(R.id.version_name_view);
        super.bindViews();
    }

    @Override
    public void setVersionName(String versionName) {
        versionNameView.setText(versionName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillingRefreshFinishEvent(BillingRefreshEvent e) {
        presenter.refreshBilling();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initAdHelper, so the bus keeps no reference to a
        // destroyed activity.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageSelectedEvent(LanguageItem item) {
        if (item == null) {
            return;
        }

        Language language = item.getLanguage();
        if (language != null) {
            String languageCode = language.getLanguage();
            // Codes such as "zh_CN" carry a country part after the underscore
            if (languageCode.contains("_")) {
                // Only the first two parts are used, so a code with a second underscore loses
                // everything after it.
                String[] languageCountryCodes = languageCode.split("_");
                setLanguage(languageCountryCodes[0], languageCountryCodes[1]);
            } else {
                setLanguage(language.getLanguage());
            }
        }
        // The item's position value is applied as the window's layout direction. This runs even
        // when the item carries no language.
        getWindow().getDecorView().setLayoutDirection(item.getPosition());

    }

}
