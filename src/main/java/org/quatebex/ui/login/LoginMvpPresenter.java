/*
 * Presenter contract for the login screen: log in against the server with an email and password.
 */
package org.quatebex.ui.login;

import org.quatebex.di.PerActivity;
import org.quatebex.ui.base.MvpPresenter;

@PerActivity
public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

    void onServerLoginClick(String email, String password);
}
