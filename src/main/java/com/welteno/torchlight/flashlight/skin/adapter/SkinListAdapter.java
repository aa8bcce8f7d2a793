/*
 * Binds a list of skins into square grid cells. Each cell shows a rounded image and a border that
 * marks the selected skin, and unselected skins show a lock until the rating-to-unlock preference
 * is set. The adapter tracks the selection itself: tapping a cell clears the old skin, marks the
 * new one, stores its id in AppPreferences and redraws every row. Tapping a lock opens
 * RatingToUnlockDialog, whose unlock callback re-reads the preference and redraws; refreshUnlocked
 * does the same re-read on demand.
 */
package com.welteno.torchlight.flashlight.skin.adapter;

import analytics.SkinAnalytics;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppPreferences;
import app.util.DisplayUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.rating.RatingToUnlockDialog;
import com.welteno.torchlight.flashlight.skin.bean.Skin;

import java.util.List;

import theme.ThemeColors;

public class SkinListAdapter extends RecyclerView.Adapter<SkinListAdapter.ViewHolder> {

    private Activity activity;
    private LayoutInflater inflater;
    private List<Skin> skins;
    private GradientDrawable selectedBorder;
    private Skin selectedSkin;
    /**
     * Edge length in pixels shared by every cell, set once in the constructor.
     */
    private int itemSize;
    private GradientDrawable normalBorder;
    private boolean unlocked;

    public SkinListAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Two columns with three 20dp gaps
        itemSize = (DisplayUtil.getScreenWidth() - 3 * DisplayUtil.dpToPx(20f)) / 2;
        unlocked = AppPreferences.getInstance().isRatingToUnlockDialogYesClicked();
        createSelectedBorder();
        // The normal border is built once. Only the selected border is rebuilt, because its color
        // comes from ThemeColors.
        normalBorder = new GradientDrawable();
        normalBorder.setStroke(DisplayUtil.dpToPx(2f), activity.getResources().getColor(R.color.black_44_color));
        normalBorder.setCornerRadius(DisplayUtil.dpToPx(20f));
    }

    /**
     * This runs again on each selection, so the border takes whatever selected color ThemeColors
     * returns at that moment. Rows bound earlier keep their old drawable until they are redrawn.
     */
    private void createSelectedBorder() {
        selectedBorder = new GradientDrawable();
        selectedBorder.setStroke(DisplayUtil.dpToPx(2f), ThemeColors.getSelectedColor());
        selectedBorder.setCornerRadius(DisplayUtil.dpToPx(20f));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public SkinListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.skin_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void refreshUnlocked() {
        unlocked = AppPreferences.getInstance().isRatingToUnlockDialogYesClicked();
        notifyDataSetChanged();
    }

    /**
     * The first skin flagged as selected becomes the tracked selection; if none is flagged, the
     * previous selectedSkin is kept. The list is stored by reference.
     */
    public void setSkins(List<Skin> skins) {
        this.skins = skins;
        for (Skin skin : skins) {
            if (skin.isSelected()) {
                selectedSkin = skin;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null only while no list has been set. getItemCount is 0 in that state, so no row is
     * bound.
     */
    private Skin getSkinAt(int position) {
        if (skins == null) {
            return null;
        }
        return skins.get(position);
    }

    @Override
    public int getItemCount() {
        return skins == null ? 0 : skins.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView skinView;
        private View borderView;
        private ImageView lockView;
        private RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            // Each cell is forced to a square of itemSize, whatever size the layout file gives it.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            params.width = itemSize;
            params.height = itemSize;
            itemLayout.setLayoutParams(params);
            skinView = (ImageView) itemView.findViewById(R.id.skin_view);
            borderView = itemView.findViewById(R.id.border_view);
            lockView = (ImageView) itemView.findViewById(R.id.lock_view);
            // The lock listener is set once here, while the item listener and its position tag are
            // set on every bind.
            lockView.setOnClickListener(this);
        }

        public void bind(int position) {
            // The tag carries the position to onSkinSelected. Every change redraws all rows, so
            // the tag is refreshed before it can go stale.
            itemLayout.setTag(position);
            itemLayout.setOnClickListener(this);
            Skin skin = getSkinAt(position);
            Glide.with(activity).load(skin.getImageUrl())
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtil.dpToPx(20f))))
                    .into(skinView);
            // The selected skin never shows a lock; other skins show it only while unlocked is
            // false.
            if (skin.isSelected()) {
                borderView.setBackground(selectedBorder);
                lockView.setVisibility(View.INVISIBLE);
            } else {
                borderView.setBackground(normalBorder);
                if (!unlocked) {
                    lockView.setVisibility(View.VISIBLE);
                } else {
                    lockView.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.item_layout:
                    onSkinSelected(v);
                    break;

                case R.id.lock_view:
                    showRatingDialog();
                    break;
            }
        }

        private void onSkinSelected(View view) {
            // Clearing the old skin first keeps at most one skin flagged as selected. Tapping the
            // current skin clears the same object and sets it again.
            int position = (Integer) view.getTag();
            if (selectedSkin != null) {
                selectedSkin.setSelected(false);
            }

            Skin skin = getSkinAt(position);
            skin.setSelected(true);
            AppPreferences.getInstance().setSkinId(skin.getId());
            createSelectedBorder();
            selectedSkin = skin;
            // All rows are redrawn, so the new selection shows the rebuilt selected border and the
            // old one goes back to the normal border.
            notifyDataSetChanged();
            new SkinAnalytics().trackSkinSelected();
        }

        private void showRatingDialog() {
            RatingToUnlockDialog dialog = new RatingToUnlockDialog(activity);
            dialog.setUnlockListener(new RatingToUnlockDialog.UnlockListener() {
                @Override
                public void onUnlocked() {
                    // The preference is read again here instead of being assumed set. The redraw
                    // is posted to the main looper and runs one second later.
                    unlocked = AppPreferences.getInstance().isRatingToUnlockDialogYesClicked();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    }, 1000);
                }
            });
            dialog.show();
        }

    }

}
