/*
 * Checks RewardedInterstitialLoadTask. Running it with a unit id delivers one loaded ad to the
 * loader once the main looper is idled. With an empty unit id the load raises an
 * IllegalStateException, which is logged under the "Ads" tag instead of escaping run(), and no ad
 * is delivered.
 */
package rewardedinterstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardedInterstitialLoadTaskTest {

    /**
     * Ads handed to the loader; the loader overrides only onAdLoaded.
     */
    private final List<RewardedInterstitial> loaded = new ArrayList<>();

    private final RewardedInterstitialLoader loader = new RewardedInterstitialLoader() {
        @Override
        public void onAdLoaded(RewardedInterstitial ad) {
            loaded.add(ad);
        }
    };

    @Test
    public void runningTheTaskHandsTheLoadedAdToTheLoader() {
        new RewardedInterstitialLoadTask(RuntimeEnvironment.getApplication(), "unit-1",
                new AdRequest.Builder().build(), loader).run();
        // The callback arrives through the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());
    }

    @Test
    public void illegalStateIsReportedNotThrown() {
        new RewardedInterstitialLoadTask(RuntimeEnvironment.getApplication(), "",
                new AdRequest.Builder().build(), loader).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded.isEmpty());
        // The first "Ads" log entry names RewardedInterstitialAd.load and carries the
        // IllegalStateException.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals("RewardedInterstitialAd.load", item.msg);
        assertTrue(item.throwable instanceof IllegalStateException);
    }
}
