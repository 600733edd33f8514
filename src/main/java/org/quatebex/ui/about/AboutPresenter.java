/*
 * About screen presenter that relies entirely on BasePresenter and defines no behaviour of its
 * own.
 */
package org.quatebex.ui.about;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

public class AboutPresenter<V extends AboutMvpView> extends BasePresenter<V>
        implements AboutMvpPresenter<V> {

    /**
     * Dagger builds it through this constructor, passing the data manager, schedulers and
     * disposable container straight to BasePresenter.
     */
    @Inject
    public AboutPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
