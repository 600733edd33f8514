/*
 * Presenter contract for the exam details screen: load one exam by its id.
 */
package org.quatebex.ui.exam;

import org.quatebex.di.PerActivity;
import org.quatebex.ui.base.MvpPresenter;

@PerActivity
public interface ExamMvpPresenter<V extends ExamMvpView> extends MvpPresenter<V> {

    void onViewPrepared(String exam_id);
}
