package org.quatebex.ui.exam.questions;

import java.util.HashMap;

import org.quatebex.di.PerActivity;
import org.quatebex.ui.base.MvpPresenter;

@PerActivity
public interface ExamQuestionsMvpPresenter<V extends ExamQuestionsMvpView> extends MvpPresenter<V> {

    void onViewPrepared(String exam_id);

    /**
     * Sends the answers: "ExamId" and one "q_&lt;QuestionId&gt;" → ChoiceId per answered question.
     */
    void onSubmit(String exam_id, HashMap<String, String> answers);
}
