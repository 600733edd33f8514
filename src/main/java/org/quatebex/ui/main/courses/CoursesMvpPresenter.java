package org.quatebex.ui.main.courses;

import org.quatebex.di.PerActivity;
import org.quatebex.ui.base.MvpPresenter;

@PerActivity
public interface CoursesMvpPresenter<V extends CoursesMvpView> extends MvpPresenter<V> {

    /**
     * Loads the courses of one category.
     */
    void onViewPrepared(String categoryId);
}
