/*
 * Checks the yes button of the rating dialog. Clicking it sets both rating flags in
 * AppPreferences. By default it then opens the store page for this package. With the
 * "rating_to_play" flag off in the "config" preferences, it instead starts an email chooser and
 * posts one RatingFinishEvent, which this test counts through a bus subscription.
 */
package com.welteno.torchlight.flashlight.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welteno.flashlight.R;

import app.util.AppPreferences;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private Activity activity;
    /**
     * Number of RatingFinishEvent deliveries; counted only once a test registers on the bus.
     */
    private int finished;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Subscribe
    public void onRatingFinish(rating.RatingFinishEvent event) {
        finished++;
    }

    /**
     * Shared steps: show a new dialog on the plain activity, press ok and require both the rating
     * and rating-to-unlock yes flags to be saved.
     */
    private void clickYes() {
        RatingDialog dialog = new RatingDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.ok_view).performClick();
        assertTrue(AppPreferences.getInstance().isRatingDialogYesClicked());
        assertTrue(AppPreferences.getInstance().isRatingToUnlockDialogYesClicked());
    }

    @Test
    public void yesOpensTheStorePage() {
        clickYes();
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent's data must end in "details?id=" plus this package name.
        assertTrue(store.getDataString().endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void yesSendsFeedbackWhenTheStoreFlagIsOff() {
        // commit() writes synchronously, so the flag is already off when the dialog reads it
        // during the click.
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("rating_to_play", false).commit();
        bus.EventBusHelper.register(this);
        clickYes();
        // Read from the activity's shadow: the chooser is expected to be started through the
        // activity itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", email.getData().getScheme());
        // Exactly one finish event must reach the subscriber.
        assertEquals(1, finished);
    }
}
