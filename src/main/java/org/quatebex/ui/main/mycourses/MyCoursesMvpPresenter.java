package org.quatebex.ui.main.mycourses;

import org.quatebex.ui.base.MvpPresenter;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public interface MyCoursesMvpPresenter<V extends MyCoursesMvpView> extends MvpPresenter<V> {
}
