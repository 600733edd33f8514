package org.quatebex.ui.base;

import android.support.annotation.StringRes;

/**
 * What every screen offers its presenter.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void showDailogMessage(String message);

    void showDailogMessage(@StringRes int resId);

    void onError(String message);

    /**
     * The server no longer accepts the session: clear it and go back to the login screen.
     */
    void logout();
}
