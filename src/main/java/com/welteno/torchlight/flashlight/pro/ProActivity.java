/*
 * Shows the upgrade offer screen. Its layout is sized from the screen height, it is tinted with
 * the theme color, and it shows a price that a ProPresenter provides. initViews builds and sizes
 * every view first, and then initPresenter asks for the price and subscribes to billing-refresh
 * events. Clicks on close and continue go to the presenter by view id. The presenter pushes the
 * price back through showPrice. When billing refreshes it tells the presenter, and the screen
 * unsubscribes again in onDestroy.
 */
package com.welteno.torchlight.flashlight.pro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pro.ProPresenter;

import app.util.DisplayUtil;

import theme.ThemeColors;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.manager.AdManager;
import com.welteno.torchlight.flashlight.base.BaseActivity;

import bus.EventBusHelper;

import billing.BillingRefreshEvent;

import app.pro.view.ProView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProActivity extends BaseActivity implements ProView {

    private ProPresenter presenter;

    private ImageView heroImageView;
    private LinearLayout contentLayout;
    private TextView titleView;
    private TextView limitedOfferView;

    private RelativeLayout continueLayout;
    private TextView priceView;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ProActivity.class), requestCode);
    }

    private void init() {
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new ProPresenter(this);
        // The price is requested before the bus registration on the next line.
        presenter.loadPrice();
        EventBusHelper.register(this);
    }

    private void initViews() {
        setContentView(R.layout.activity_pro);

        findViewById(R.id.close_view).setOnClickListener(clickListener);

        int screenHeight = DisplayUtil.getScreenHeight();

        heroImageView = (ImageView) findViewById(R.id.image_view);
        RelativeLayout.LayoutParams heroLp = (RelativeLayout.LayoutParams) heroImageView.getLayoutParams();
        // Splits the screen 36% to 64%. For a screen 2000 px tall the hero image is 720 px plus 22
        // dp (20 dp plus 2 dp), and the content area below it is 1280 px.
        heroLp.height = (int) (screenHeight * 0.36f + DisplayUtil.dpToPx(20) + DisplayUtil.dpToPx(2));
        heroImageView.setLayoutParams(heroLp);

        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLp.height = (int) (screenHeight * 0.64f);
        contentLayout.setLayoutParams(contentLp);

        titleView = (TextView) findViewById(R.id.pro_view);
        titleView.setTextColor(ThemeColors.getThemeColor());

        LinearLayout adTipLayout = (LinearLayout) findViewById(R.id.ad_tip_layout);
        // Shows the ad-related tip only while banner ads may be shown. Otherwise GONE removes it
        // from the layout completely.
        if (AdManager.canShowBannerAd()) {
            adTipLayout.setVisibility(View.VISIBLE);
        } else {
            adTipLayout.setVisibility(View.GONE);
        }

        limitedOfferView = (TextView) findViewById(R.id.limited_offer_view);
        String tp = getString(R.string.pro_limited_offer_percent);
        // The offer template is filled with the percent string, which is then looked up again to
        // find where the colored part begins. The template must contain that slot, because indexOf
        // returns -1 when the text is not found and setSpan then gets an invalid range.
        String limitedForDeal = String.format(getString(R.string.pro_limited_offer), tp);
        int start = limitedForDeal.indexOf(tp);
        int end = limitedForDeal.length();
        SpannableString sp = new SpannableString(limitedForDeal);
        // Colors from the percent to the end of the sentence. Because the span is
        // EXCLUSIVE_INCLUSIVE, text added at its end would take the color too.
        sp.setSpan(new ForegroundColorSpan(ThemeColors.getThemeColor()), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        limitedOfferView.setText(sp);

        // Builds the continue button as a rounded drawable in the theme color with a 24 dp radius,
        // so it follows the current theme color at run time.
        GradientDrawable continueDrawable = new GradientDrawable();
        continueDrawable.setColor(ThemeColors.getThemeColor());
        continueDrawable.setCornerRadius(DisplayUtil.dpToPx(24));
        continueLayout = (RelativeLayout) findViewById(R.id.continue_layout);
        continueLayout.setBackground(continueDrawable);
        continueLayout.setOnClickListener(clickListener);

        priceView = (TextView) findViewById(R.id.price_view);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.onClick(v.getId());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showPrice(String price) {
        priceView.setText(price);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillingRefreshFinishEvent(BillingRefreshEvent event) {
        presenter.onBillingRefreshFinished();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
}
