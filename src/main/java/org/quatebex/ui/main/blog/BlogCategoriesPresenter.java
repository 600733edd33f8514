/*
 * Presenter with no behavior of its own for the blog categories view; all it does is pass its
 * injected dependencies to BasePresenter.
 */
package org.quatebex.ui.main.blog;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class BlogCategoriesPresenter<V extends BlogCategoriesMvpView> extends BasePresenter<V>
        implements BlogCategoriesMvpPresenter<V> {

    /**
     * Constructor injection lets the object graph build it from the shared data manager,
     * schedulers and disposable container.
     */
    @Inject
    public BlogCategoriesPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
