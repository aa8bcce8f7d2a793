/*
 * Checks the skin picker grid. It has four skins, and every unselected one shows a lock. Choosing
 * a skin saves it, changes the theme colour and makes MainActivity's seek bar get a new thumb. A
 * locked cell opens the rating-to-unlock dialog; a yes there, or a posted rating finish with the
 * flag set, clears every lock.
 */
package com.welteno.torchlight.flashlight.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.main.MainActivity;
import com.welteno.torchlight.flashlight.rating.RatingToUnlockDialog;

import java.time.Duration;

import app.util.AppPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.AppState;
import theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class SkinActivityTest {
    private SkinActivity skins;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        skins = Robolectric.buildActivity(SkinActivity.class).setup().get();
        grid = skins.findViewById(R.id.skin_list_view);
        // Idles the main looper so the RecyclerView binds its view holders before the cell helpers
        // read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks up a child view inside the bound holder at an adapter position; positions must be laid
     * out already.
     */
    private View cell(int position, int id) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Counts visible lock icons over every adapter item.
     */
    private int locks() {
        int locked = 0;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            locked += cell(i, R.id.lock_view).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return locked;
    }

    @Test
    public void choosingASkinSavesItChangesTheThemeAndRedrawsMain() throws Exception {
        // the skin pictures come from assets through Glide
        assertTrue(AppState.idleUntil(() -> ((android.widget.ImageView) cell(3, R.id.skin_view)).getDrawable() != null, 5000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Keeps the current thumb so the test can check that choosing a skin replaces the drawable
        // object.
        android.graphics.drawable.Drawable thumb = main.getSeekBar().getThumb();
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(3, locks());   // all but the selected default skin
        int before = ThemeColors.getThemeColor();

        cell(0, R.id.item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Trace: clicking position 0 saves skin id 1, and the theme colour must differ from the
        // value read before.
        assertEquals(1, AppPreferences.getInstance().getSkinId());
        assertTrue(before != ThemeColors.getThemeColor());
        assertEquals(View.INVISIBLE, cell(0, R.id.lock_view).getVisibility());
        assertEquals(3, locks());   // the old selection is one of the locked again
        // MainActivity must pick up the skin change and give its seek bar a new thumb drawable.
        assertTrue(thumb != main.getSeekBar().getThumb());
    }

    @Test
    public void aLockedSkinOpensTheRatingDialogAndRatingUnlocksTheGrid() {
        // A tap on the lock of cell 0 opens a RatingToUnlockDialog, read back as the latest shown
        // dialog.
        cell(0, R.id.lock_view).performClick();
        RatingToUnlockDialog dialog = (RatingToUnlockDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_view).performClick();
        assertTrue(AppPreferences.getInstance().isRatingToUnlockDialogYesClicked());
        // Advances the main looper by 1.6 s of virtual time so the delayed unlock runs; after it
        // no cell shows a lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(0, locks());
    }

    @Test
    public void ratingFinishRefreshesTheGridAndBackFinishes() {
        // Sets the flag and posts the finish event directly, without the dialog, to check the grid
        // refresh on its own.
        AppPreferences.getInstance().setRatingToUnlockDialogYesClicked(true);
        bus.EventBusHelper.post(new rating.RatingFinishEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, locks());
        skins.findViewById(R.id.back_view).performClick();
        assertTrue(skins.isFinishing());
    }
}
