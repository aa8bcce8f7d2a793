/*
 * Gives launcher logic the activity to start the next screen from and then finish.
 */
package launcherview;

import android.app.Activity;

public interface LauncherView {
    Activity getActivity();
}
