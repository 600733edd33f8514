/*
 * Reads the exam id and title from the course's exam JSON in the intent and shows that title at
 * once. It then asks the presenter for full details, which arrive in updateExam. The presenter is
 * attached in onCreate before setUp starts the load, and detached in onDestroy. The start button
 * passes the exam id and the latest title to the questions screen and closes this one.
 */
package org.quatebex.ui.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import javax.inject.Inject;

import org.quatebex.R;
import org.quatebex.data.network.model.CourseResponse;
import org.quatebex.data.network.model.ExamResponse;
import org.quatebex.ui.base.BaseActivity;
import org.quatebex.ui.exam.questions.ExamQuestionsActivity;

/**
 * Shows an exam's details (extras "exam": the course's exam as JSON, "title": the course title)
 * and starts it.
 */
public class ExamActivity extends BaseActivity implements ExamMvpView {

    @Inject
    ExamMvpPresenter<ExamMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tvExamTitle)
    TextView tvExamTitle;

    @BindView(R.id.tvExamDescription)
    TextView tvExamDescription;

    @BindView(R.id.tvExamDuration)
    TextView tvExamDuration;

    @BindView(R.id.tvExamPassing)
    TextView tvExamPassing;

    /**
     * Null when the exam JSON has no id, in which case setUp skips loading.
     */
    String examId;
    /**
     * Starts as the title from the intent JSON and is replaced by the server's title in
     * updateExam; the start button passes whichever value is current.
     */
    String examTitle;
    String courseTitle;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ExamActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // Requires an extras bundle holding an "exam" JSON string; without it this line or the
        // next one throws.
        CourseResponse.ContentBean.CourseContentBean.ExamBean exam = new Gson().fromJson(
                getIntent().getExtras().getString("exam"), CourseResponse.ContentBean.CourseContentBean.ExamBean.class);
        examId = exam.getExamId();
        examTitle = exam.getExamTitle();
        courseTitle = getIntent().getExtras().getString("title");

        // Attached before setUp so the presenter has a view when onViewPrepared runs.
        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(courseTitle);
        }

        tvExamTitle.setText(examTitle);

        if (examId != null) {
            mPresenter.onViewPrepared(examId);
        }
    }

    @Override
    public void updateExam(ExamResponse.ContentBean exam) {
        examTitle = exam.getExamTitle();
        tvExamTitle.setText(exam.getExamTitle());
        tvExamDescription.setText(exam.getExamDesc());
        // Duration and passing percentage are each formatted into a string resource with a single
        // argument.
        tvExamDuration.setText(getString(R.string.exam_duration, exam.getExamDuration()));
        tvExamPassing.setText(getString(R.string.exam_passing, exam.getPassingPerc()));
    }

    @OnClick(R.id.btnStartExam)
    void onStartExamClick() {
        Intent intent = ExamQuestionsActivity.getStartIntent(this);
        intent.putExtra("id", examId);
        intent.putExtra("title", examTitle);
        startActivity(intent);
        // Finishing removes the details screen, so going back from the questions skips it.
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
