/*
 * View callbacks for the exam questions screen: receive the loaded questions, then the scored
 * result after the answers are submitted.
 */
package org.quatebex.ui.exam.questions;

import java.util.List;

import org.quatebex.data.network.model.ExamQuestionsResponse;
import org.quatebex.data.network.model.ExamSubmitResponse;
import org.quatebex.ui.base.MvpView;

/**
 * Callbacks that drive the exam questions screen.
 */
public interface ExamQuestionsMvpView extends MvpView {

    void updateQuestions(List<ExamQuestionsResponse.QuestionBean> questions);

    void onExamSubmitted(ExamSubmitResponse.ContentBean result);
}
