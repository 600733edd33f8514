package org.quatebex.ui.exam;

import org.quatebex.data.network.model.ExamResponse;
import org.quatebex.ui.base.MvpView;

/**
 * Callbacks that drive the exam details screen.
 */
public interface ExamMvpView extends MvpView {

    void updateExam(ExamResponse.ContentBean exam);
}
