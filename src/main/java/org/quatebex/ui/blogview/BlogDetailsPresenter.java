/*
 * Adds nothing to BasePresenter. It carries only the view type bound and the marker interface, so
 * the graph can build it through the @Inject constructor.
 */
package org.quatebex.ui.blogview;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class BlogDetailsPresenter<V extends BlogDetailsMvpView> extends BasePresenter<V>
        implements BlogDetailsMvpPresenter<V> {

    @Inject
    public BlogDetailsPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        // All three dependencies go straight to BasePresenter, which owns them.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
