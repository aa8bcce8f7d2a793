/*
 * Shows the skin picker as a two-column grid and serves as the view for SkinPresenter. bindViews
 * builds the grid and its SkinListAdapter before initAdHelper creates and attaches the presenter,
 * so showSkins always finds an adapter. Back clicks reach the presenter by view id. While the
 * activity is registered on the event bus, a finished rating refreshes which skins show as locked.
 */
package com.welteno.torchlight.flashlight.skin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.EventBusHelper;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.BannerAdActivity;
import com.welteno.torchlight.flashlight.skin.adapter.SkinListAdapter;
import com.welteno.torchlight.flashlight.skin.bean.Skin;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rating.RatingFinishEvent;

import skinpresenter.SkinPresenter;

import skinview.SkinView;

public class SkinActivity extends BannerAdActivity implements SkinView {

    private SkinListAdapter skinListAdapter;
    private RecyclerView skinListView;
    private SkinPresenter presenter;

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

    public static void start(Activity activity, int resultCode) {
        Intent intent = new Intent(activity, SkinActivity.class);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    public void showSkins(List<Skin> skins) {
        skinListAdapter.setSkins(skins);
    }

    @Override
    protected void initAdHelper() {
        presenter = new SkinPresenter(this);
        presenter.attachView();
        super.initAdHelper();
        // Registration comes after the presenter exists, and onDestroy undoes it.
        EventBusHelper.register(this);
    }

    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_skin);
        findViewById(R.id.back_view).setOnClickListener(clickListener);
        skinListView = (RecyclerView) findViewById(R.id.skin_list_view);
        // The span count of 2 matches the two-column cell width that SkinListAdapter computes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        skinListView.setLayoutManager(layoutManager);
        skinListAdapter = new SkinListAdapter(this);
        skinListView.setAdapter(skinListAdapter);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRatingFinishEvent(RatingFinishEvent e) {
        // The adapter re-reads the unlock flag from preferences and redraws every row.
        skinListAdapter.refreshUnlocked();
    }

}
