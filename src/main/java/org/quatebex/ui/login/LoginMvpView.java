/*
 * View callback for the login screen: open the main screen after a successful login.
 */
package org.quatebex.ui.login;

import org.quatebex.ui.base.MvpView;

public interface LoginMvpView extends MvpView {

    void openMainActivity();
}
