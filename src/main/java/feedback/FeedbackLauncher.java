package feedback;

import android.app.Activity;

import app.util.IntentHelper;
import bus.EventBusHelper;
import rating.RatingFinishEvent;

/**
 * The feedback path of the rating prompts: the feedback email, then RatingFinishEvent.
 */
public class FeedbackLauncher {

    public static void launch(Activity activity) {
        IntentHelper.sendEmail(activity);
        EventBusHelper.post(new RatingFinishEvent());
    }
}
