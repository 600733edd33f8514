/*
 * Presenter bound to MyCoursesMvpView that adds nothing to BasePresenter; it exists so the object
 * graph can supply a presenter of this type.
 */
package org.quatebex.ui.main.mycourses;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class MyCoursesPresenter<V extends MyCoursesMvpView> extends BasePresenter<V>
        implements MyCoursesMvpPresenter<V> {

    /**
     * The three dependencies come from the object graph and are passed through unchanged.
     */
    @Inject
    public MyCoursesPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
