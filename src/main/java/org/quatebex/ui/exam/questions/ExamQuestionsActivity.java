/*
 * Takes the exam id and title from the intent and attaches the injected adapter and layout manager
 * to the list. It then asks the presenter for the questions, which arrive in updateQuestions.
 * Submitting copies the adapter's answers, adds the exam id and hands them to the presenter. The
 * result returns in onExamSubmitted and is shown in a dialog, and confirming that dialog posts an
 * ExamEvent on the default EventBus and finishes the screen.
 */
package org.quatebex.ui.exam.questions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.quatebex.R;
import org.quatebex.data.network.model.ExamQuestionsResponse;
import org.quatebex.data.network.model.ExamSubmitResponse;
import org.quatebex.ui.base.BaseActivity;
import org.quatebex.utils.event.ExamEvent;

/**
 * Lists an exam's questions (extras "id": the exam id, "title": the exam title), submits the chosen
 * answers and shows the result; closing the result tells the open course screen to reload.
 */
public class ExamQuestionsActivity extends BaseActivity implements ExamQuestionsMvpView {

    @Inject
    ExamQuestionsMvpPresenter<ExamQuestionsMvpView> mPresenter;

    @Inject
    ExamQuestionsAdapter mExamQuestionsAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.rvQuestions)
    RecyclerView mRecyclerView;

    String examId;
    String examTitle;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ExamQuestionsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_questions);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // Requires an extras bundle; a missing "id" leaves examId null, and then no questions are
        // loaded.
        examId = getIntent().getExtras().getString("id");
        examTitle = getIntent().getExtras().getString("title");

        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(examTitle);
        }

        // The adapter is attached before loading starts so that updateQuestions has a list to
        // fill.
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mExamQuestionsAdapter);

        if (examId != null) {
            mPresenter.onViewPrepared(examId);
        }
    }

    @Override
    public void updateQuestions(List<ExamQuestionsResponse.QuestionBean> questions) {
        // Appends to whatever the adapter already holds rather than replacing it.
        mExamQuestionsAdapter.addItems(questions);
    }

    @OnClick(R.id.btnSubmitExam)
    void onSubmitClick() {
        // This is a copy, so adding the ExamId key below leaves the adapter's own map untouched.
        // Unanswered questions simply have no key.
        HashMap<String, String> answers = mExamQuestionsAdapter.getAnswers();
        answers.put("ExamId", examId);
        mPresenter.onSubmit(examId, answers);
    }

    @Override
    public void onExamSubmitted(ExamSubmitResponse.ContentBean result) {
        // The server sends the pass flag as a string. Only exactly "1" counts as passed; anything
        // else, including null, counts as not passed.
        String status = getString("1".equals(result.getPass()) ? R.string.exam_passed : R.string.exam_not_passed);
        // The dialog is not cancelable, so only its OK button closes it, and the event is always
        // posted before the screen finishes.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.exam_score, result.getScore()) + "\n" + status)
                .neutralText(android.R.string.ok)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EventBus.getDefault().post(new ExamEvent());
                        finish();
                    }
                })
                .cancelable(false)
                .show();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
