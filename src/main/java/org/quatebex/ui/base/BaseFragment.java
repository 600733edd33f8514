/*
 * Sends every MvpView call to the hosting BaseActivity, so a fragment's loading dialogs, messages
 * and logout act on the activity. onAttach stores the host, and until then those calls have no
 * target. onViewCreated runs the subclass's setUp once the view exists. onDestroyView releases the
 * view bindings.
 */
package org.quatebex.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import org.quatebex.di.component.ActivityComponent;

/**
 * A screen part hosted by a BaseActivity; the MvpView calls go to that activity.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to an activity that is
        // not a BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp runs only after the view exists, so bound views can be used there.
        setUp(view);
    }

    public ActivityComponent getActivityComponent() {
        // Shares the host's component, so fragment injections come from the activity's graph.
        return mActivity.getActivityComponent();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.hideLoading();
    }

    @Override
    public void showDailogMessage(String message) {
        mActivity.showDailogMessage(message);
    }

    @Override
    public void showDailogMessage(@StringRes int resId) {
        mActivity.showDailogMessage(resId);
    }

    @Override
    public void onError(String message) {
        mActivity.onError(message);
    }

    @Override
    public void logout() {
        mActivity.logout();
    }

    @Override
    public void onDestroyView() {
        if (mUnBinder != null) {
            // Unbinding here, not in onDestroy, matters because a fragment can outlive its view,
            // for example on the back stack.
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    protected abstract void setUp(View view);
}
