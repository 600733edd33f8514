/*
 * Sends the email and password as a server login request on the io scheduler and handles the reply
 * on the UI scheduler. The subscription is held in BasePresenter's CompositeDisposable. On success
 * the token, user id, server login mode and user content are stored in DataManager before the view
 * is told to open the main screen. Errors hide the loading indicator only while the view is still
 * attached.
 */
package org.quatebex.ui.login;

import com.androidnetworking.error.ANError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.data.network.model.LoginRequest;
import org.quatebex.data.network.model.LoginResponse;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {

    @Inject
    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onServerLoginClick(String email, String password) {
        // Code 1 stores the session and opens the main screen; any other code shows the
        // server's message.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doServerLoginApiCall(new LoginRequest.ServerLoginRequest(email, password))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LoginResponse>() {
                    @Override
                    public void accept(@NonNull LoginResponse response) throws Exception {
                        getMvpView().hideLoading();
                        // Only code 1 logs in. Every other code, including -1 and -2, is shown as
                        // the server's message.
                        if (response.getCode() == 1) {
                            LoginResponse.ContentBean user = response.getContent();
                            getDataManager().updateUserInfo(
                                    user.getToken(),
                                    user.getId(),
                                    DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                                    user);
                            getMvpView().openMainActivity();
                        } else {
                            getMvpView().showDailogMessage(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // An error that arrives after the view detached is ignored.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Errors from outside the networking library only hide the loading
                        // indicator.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }
}
