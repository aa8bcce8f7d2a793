/*
 * Shows a full-screen prompt that offers to unlock something in return for a rating, and calls an
 * optional UnlockListener when that happens. It builds its views the same way as the plain rating
 * dialog but does not record a show time. On yes it saves only the rate-to-unlock flag. The
 * "rating_to_play" preference then chooses the path: the store path opens the app's store page and
 * fires the listener after 500 ms, while the feedback path only starts feedback and never unlocks.
 */
package com.welteno.torchlight.flashlight.rating;

import theme.ThemeColors;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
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

public class RatingToUnlockDialog extends Dialog {

    public interface UnlockListener {
        void onUnlocked();
    }

    private UnlockListener unlockListener;

    /**
     * Returns the dialog itself so the listener can be set in the same expression that creates it.
     * A null listener is allowed and simply means no unlock callback.
     */
    public RatingToUnlockDialog setUnlockListener(UnlockListener unlockListener) {
        this.unlockListener = unlockListener;
        return this;
    }

    private Activity activity;

    public RatingToUnlockDialog(Activity activity) {
        super(activity, R.style.CommonDialogStyle);
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.rating_to_unlock_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        findViewById(R.id.cancel_view).setOnClickListener(clickListener);

        TextView okView = (TextView) findViewById(R.id.ok_view);

        GradientDrawable yesDrawable = new GradientDrawable();
        yesDrawable.setCornerRadius(DisplayUtil.dpToPx(22));
        yesDrawable.setColor(ThemeColors.getThemeColor());
        okView.setBackground(yesDrawable);
        okView.setOnClickListener(clickListener);

        ImageView ratingTopView = (ImageView) findViewById(R.id.rating_top_view);
        // Sized like the plain rating dialog: the screen width minus 60 dp in total, with a height
        // of 32% of that width.
        int width = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(30) * 2;
        LinearLayout.LayoutParams topLp = (LinearLayout.LayoutParams) ratingTopView.getLayoutParams();
        topLp.width = width;
        topLp.height = (int) (width * 0.32f);
        ratingTopView.setLayoutParams(topLp);
    }

    private void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void rateAndUnlock() {
        if (isShowing()) {
            dismiss();
        }
        AppPreferences.getInstance().setRatingToUnlockDialogYesClicked(true);
        if (PreferencesHelper.getBoolean("rating_to_play")) {
            StoreOpener.openStore(getContext(), getContext().getPackageName());
            // The callback is posted to the main looper 500 ms after the store opens, so the
            // listener runs on the UI thread. It reads the listener field when the callback runs,
            // not when it is posted.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (unlockListener != null) {
                        unlockListener.onUnlocked();
                    }
                }
            }, 500);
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
                    rateAndUnlock();
                    break;
            }
        }
    };
}
