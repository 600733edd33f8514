/*
 * Base presenter holding the data manager, schedulers and a CompositeDisposable, all supplied
 * through the constructor. onAttach stores the view and onDetach disposes the subscriptions, then
 * drops the view. handleApiError turns a network error into a dialog on the attached view. It
 * shows the server's "message" field when the error body is a JSON object that carries one, and
 * the default error string otherwise.
 */
package org.quatebex.ui.base;

import com.androidnetworking.error.ANError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.disposables.CompositeDisposable;

import org.quatebex.R;
import org.quatebex.data.DataManager;
import org.quatebex.utils.rx.SchedulerProvider;

/**
 * Holds the view while it is attached, and the subscriptions, which are disposed on detach.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        mDataManager = dataManager;
        mSchedulerProvider = schedulerProvider;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // A disposed CompositeDisposable disposes anything added later at once, so once onDetach
        // has run this presenter cannot run new subscriptions.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        // Subclasses can check this before calling view methods from async callbacks that may
        // arrive after detach.
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Shows the message of the server's error answer, or the default error when there is none.
     */
    public void handleApiError(ANError error) {
        String message = null;
        try {
            JsonElement body = new JsonParser().parse(error.getErrorBody());
            // Only an object can carry the field. An array or bare value falls through to the
            // default message.
            if (body.isJsonObject()) {
                JsonObject object = body.getAsJsonObject();
                // A JSON null counts as absent. A field holding an object or array makes
                // getAsString throw, and the catch below sends that case to the default too.
                if (object.has("message") && !object.get("message").isJsonNull()) {
                    message = object.get("message").getAsString();
                }
            }
        } catch (RuntimeException notJson) {
            // no body, or not a JSON answer
        }
        // Example: body {"message":"Wrong password"} shows that text, while {"error":1} shows
        // R.string.api_default_error.
        if (message != null) {
            // Needs an attached view, since getMvpView() returns null after onDetach.
            getMvpView().showDailogMessage(message);
        } else {
            getMvpView().showDailogMessage(R.string.api_default_error);
        }
    }
}
