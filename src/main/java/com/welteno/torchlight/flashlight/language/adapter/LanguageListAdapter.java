/*
 * Shows the language list in a RecyclerView and highlights the selected row with the theme colour
 * and a tinted check icon. Each bind stores the row position in the item view's tag. A click reads
 * that tag back, marks the matching Language as selected, moves it to the top of the list, saves
 * its code in AppPreferences, notifies the listener and redraws every row. setLanguages and
 * setListener must be called before clicks do anything. The adapter reorders the list it was given
 * in place, so the caller sees the new order too.
 */
package com.welteno.torchlight.flashlight.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.language.bean.Language;

import java.util.List;

import theme.ThemeColors;
import app.util.AppPreferences;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder> implements View.OnClickListener {

    private OnLanguageSelectedListener listener;
    private List<Language> languages;

    private LayoutInflater inflater;

    private int normalTextColor;
    private int selectedTextColor;

    private VectorDrawableCompat selectedIcon;

    /**
     * The language chosen through this adapter. It stays null until the first click, so that first
     * click has to find the previous selection by its flag.
     */
    private Language selectedLanguage;

    public LanguageListAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        normalTextColor = context.getResources().getColor(R.color.black_dd_color);

        selectedTextColor = ThemeColors.getThemeColor();
        selectedIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.language_selected, context.getTheme());
        selectedIcon.setTint(ThemeColors.getThemeColor());
    }

    private void selectLanguage(Language language) {
        if (language == null) return;

        // With nothing remembered yet, the loop clears the first item whose flag is set. The break
        // means only one flag is cleared, so any other preselected item keeps its flag.
        if (selectedLanguage == null) {
            for (Language l : languages) {
                if (l.isSelected()) {
                    l.setSelected(false);
                    break;
                }
            }
        } else {
            // Codes are compared without regard to case. Picking the already selected language
            // returns here, so nothing is saved, no callback fires and nothing is redrawn.
            if (selectedLanguage.getLanguage().equalsIgnoreCase(language.getLanguage())) return;
            selectedLanguage.setSelected(false);
        }

        language.setSelected(true);
        selectedLanguage = language;

        // Move the chosen language to the top of the list
        int position = languages.indexOf(language);
        // indexOf relies on Language.equals, which compares codes only. For example, picking the
        // item at position 3 removes it and inserts it at 0, and the old items 0 to 2 shift to 1
        // to 3.
        if (position > -1) {
            Language removed = languages.remove(position);
            languages.add(0, removed);
        }

        AppPreferences.getInstance().setLanguage(language.getLanguage());

        listener.onLanguageSelected(language);
        // A full refresh is needed because moving the item changes the position, and so the tag,
        // of every row above it.
        notifyDataSetChanged();
    }

    public Language getItem(int position) {
        if (languages == null) return null;
        return languages.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.bind(getItem(position));
        // The tag is rewritten on every bind, so after a reorder a click still maps to the item
        // now shown in that row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.language_list_item, parent,false);
        return new LanguageViewHolder(view);
    }

    public void setListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            Language language = getItem((Integer) v.getTag());
            selectLanguage(language);
        }
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ImageView selectedView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name_view);
            selectedView = (ImageView) itemView.findViewById(R.id.selected_view);
        }

        public void bind(Language language) {
            // Both branches set colour and visibility, so a recycled view never keeps the look of
            // its earlier row.
            if (language.isSelected()) {
                nameView.setTextColor(selectedTextColor);
                selectedView.setVisibility(View.VISIBLE);
            } else {
                nameView.setTextColor(normalTextColor);
                selectedView.setVisibility(View.GONE);
            }

            nameView.setText(language.getName());
            selectedView.setImageDrawable(selectedIcon);
        }

    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(Language language);
    }

}
