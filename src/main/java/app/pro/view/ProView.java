package app.pro.view;

import android.app.Activity;

/**
 * The Pro screen as ProPresenter drives it.
 */
public interface ProView {
    void finish();

    Activity getActivity();

    void showPrice(String price);
}
