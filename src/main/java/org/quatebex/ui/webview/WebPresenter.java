package org.quatebex.ui.webview;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class WebPresenter<V extends WebMvpView> extends BasePresenter<V>
        implements WebMvpPresenter<V> {

    @Inject
    public WebPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
