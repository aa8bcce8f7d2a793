/*
 * Shows a language picker screen built on a banner-ad activity. A vertical RecyclerView lists the
 * languages that a LanguagePresenter supplies through showLanguages, and the presenter also
 * handles the back button by view id. Selecting a row switches the app locale, copies the
 * resulting layout direction onto the window, and applies a LanguageItem carrying both.
 */
package com.welteno.torchlight.flashlight.language;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.BannerAdActivity;
import com.welteno.torchlight.flashlight.language.adapter.LanguageListAdapter;
import com.welteno.torchlight.flashlight.language.bean.Language;

import language.LanguageItem;
import presenter.LanguagePresenter;
import view.LanguageListView;

import java.util.List;

public class LanguageActivity extends BannerAdActivity implements LanguageListView {
    private RecyclerView recyclerView;
    private LanguageListAdapter adapter;
    private LanguagePresenter presenter;

    /**
     * bindViews must run before initAdHelper. It creates the adapter that showLanguages fills and
     * sets the back listener that calls the presenter, which is only created in initAdHelper.
     */
    private void init() {
        bindViews();

        initAdHelper();
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LanguageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showLanguages(List<Language> list) {
        adapter.setLanguages(list);
    }

    @Override
    protected void initAdHelper() {
        presenter = new LanguagePresenter(this);
        presenter.start();

        super.initAdHelper();
    }

    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_language);

        findViewById(R.id.back_view).setOnClickListener(backClickListener);

        recyclerView = findViewById(R.id.language_list_view);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        adapter = new LanguageListAdapter(this);
        adapter.setListener(languageClickListener);
        recyclerView.setAdapter(adapter);

        super.bindViews();
    }

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the clicked view's id is forwarded; the presenter decides what it does.
            presenter.onClick(v.getId());
        }
    };

    private LanguageListAdapter.OnLanguageSelectedListener languageClickListener = new LanguageListAdapter.OnLanguageSelectedListener() {
        @Override
        public void onLanguageSelected(Language language) {
            recyclerView.scrollToPosition(0);

            String code = language.getLanguage();

            // Codes with an underscore are split into language and region: "pt_BR" gives
            // setLanguage("pt", "BR"). Any part after a second underscore is ignored. A plain code
            // such as "en" goes to the one-argument overload.
            if (code.contains("_")) {
                String[] codes = code.split("_");
                setLanguage(codes[0], codes[1]);
            } else {
                setLanguage(language.getLanguage());
            }

            // Read after setLanguage, so any direction change it makes to the configuration is
            // picked up and pushed onto the current window's decor view.
            int direction = getResources().getConfiguration().getLayoutDirection();

            getWindow().getDecorView().setLayoutDirection(direction);

            new LanguageItem(language, direction).apply();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    @Override
    public String getFirstAdUnitId() {
        return "YOUR_AD_UNIT_ID_1";
    }

    @Override
    public String getSecondAdUnitId() {
        return "YOUR_AD_UNIT_ID_2";
    }

}
