/*
 * Shows a full-screen rating prompt with a cancel action and a yes action in the theme color.
 * Building the dialog already stores the current time as the moment the rating prompt was shown,
 * before show() is even called. Choosing yes closes the dialog and saves both yes-clicked
 * preferences. A boolean from PreferencesHelper under "rating_to_play" then decides whether the
 * app's store page opens or the feedback flow starts.
 */
package com.welteno.torchlight.flashlight.rating;

import theme.ThemeColors;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppPreferences;
import app.util.DisplayUtil;
import app.util.StoreOpener;

import com.welteno.flashlight.R;

import feedback.FeedbackLauncher;

import config.PreferencesHelper;

public class RatingDialog extends Dialog {

    private Activity activity;

    public RatingDialog(Activity activity) {
        super(activity, R.style.CommonDialogStyle);
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.rating_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        findViewById(R.id.cancel_view).setOnClickListener(clickListener);

        TextView okView = (TextView) findViewById(R.id.ok_view);

        GradientDrawable yesDrawable = new GradientDrawable();
        yesDrawable.setCornerRadius(DisplayUtil.dpToPx(22));
        yesDrawable.setColor(ThemeColors.getThemeColor());
        okView.setBackground(yesDrawable);
        okView.setOnClickListener(clickListener);

        ImageView ratingTopView = (ImageView) findViewById(R.id.rating_top_view);
        // The top image is the screen width minus 30 dp on each side, and its height is 32% of
        // that. With a 1080 px screen at 3 px per dp this gives 900 × 288 px.
        int width = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(30) * 2;
        LinearLayout.LayoutParams topLp = (LinearLayout.LayoutParams) ratingTopView.getLayoutParams();
        topLp.width = width;
        topLp.height = (int) (width * 0.32f);
        ratingTopView.setLayoutParams(topLp);

        // Records the time in the constructor, so creating the dialog counts as showing it even if
        // show() is never called.
        AppPreferences.getInstance().setRatingDialogShowTime(System.currentTimeMillis());
    }

    private void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void rateApp() {
        if (isShowing()) {
            dismiss();
        }
        AppPreferences.getInstance().setRatingDialogYesClicked(true);
        // The rate-to-unlock flag is also set here, so one yes covers both prompts.
        AppPreferences.getInstance().setRatingToUnlockDialogYesClicked(true);
        if (PreferencesHelper.getBoolean("rating_to_play")) {
            StoreOpener.openStore(getContext(), getContext().getPackageName());
        } else {
            FeedbackLauncher.launch(activity);
        }
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.cancel_view:
                    closeDialog();
                    break;
                case R.id.ok_view:
                    rateApp();
                    break;
            }
        }
    };
}
