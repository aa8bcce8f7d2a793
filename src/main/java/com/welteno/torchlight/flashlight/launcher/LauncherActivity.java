/*
 * Entry screen that sets the launcher layout first and then starts ad-consent loading. It passes
 * itself to the loader, and getActivity returns this same activity for the LauncherView interface.
 */
package com.welteno.torchlight.flashlight.launcher;

import android.app.Activity;
import android.os.Bundle;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.base.BaseActivity;

import consent.AdConsentLoader;
import launcherview.LauncherView;

public class LauncherActivity extends BaseActivity implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initContentView();
        initAds();
    }

    private void initAds() {
        // A new loader is made each time init runs, with this activity as its view.
        AdConsentLoader adConsentLoader = new AdConsentLoader(this);
        adConsentLoader.load();
    }

    private void initContentView() {
        setContentView(R.layout.activity_launcher);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
