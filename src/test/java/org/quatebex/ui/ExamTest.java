/*
 * Walks course 1's exams end to end. Opening its first video unlocks row 1. takeExam answers each
 * question by the tag of a choice view, submits, and closes the result dialog. That finishes both
 * the questions screen and the course screen and starts a new course screen. Whether the exam
 * passed decides the message row 1 gives afterwards. Passing both exams adds a fifth row that
 * opens the certificate screen with the user, course and author names and a date.
 */
package org.quatebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.quatebex.ServerRule.clickRow;
import static org.quatebex.ServerRule.dialogText;
import static org.quatebex.ServerRule.login;
import static org.quatebex.ServerRule.startNext;
import static org.quatebex.ServerRule.text;
import static org.quatebex.ServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.R;
import org.quatebex.ServerRule;
import org.quatebex.ui.certification.CertificationActivity;
import org.quatebex.ui.course.CourseActivity;
import org.quatebex.ui.exam.ExamActivity;
import org.quatebex.ui.exam.questions.ExamQuestionsActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.rvContent);
    }

    /** Opens a video row and drops the video screen it starts. */
    private static void openVideo(CourseActivity course, int row) {
        clickRow(rows(course), row);
        // The video screen is never built. Waiting for its intent shows the row opened, and
        // consuming it keeps startNext from mistaking it for the exam screen.
        waitFor(() -> shadowOf(course).getNextStartedActivity() != null);
    }

    /** Takes the exam of a row with the given choice ids; returns the restarted course screen. */
    private static CourseActivity takeExam(CourseActivity course, int row, String result, String... choices) {
        clickRow(rows(course), row);
        ExamActivity exam = startNext(course, ExamActivity.class);
        // The pass mark only contains a percent sign once the exam details reply has filled the
        // screen, so start is tapped only after the exam has loaded.
        waitFor(() -> text(exam, R.id.tvExamPassing).contains("%"));
        exam.findViewById(R.id.btnStartExam).performClick();
        ExamQuestionsActivity questions = startNext(exam, ExamQuestionsActivity.class);
        RecyclerView list = questions.findViewById(R.id.rvQuestions);
        for (int i = 0; i < choices.length; i++) {
            // Clicking the row first makes sure its view holder is laid out; its choice views are
            // then found by their tags.
            clickRow(list, i);
            list.findViewHolderForAdapterPosition(i).itemView.findViewWithTag(choices[i]).performClick();
        }
        questions.findViewById(R.id.btnSubmitExam).performClick();
        // The result dialog's text ends with a newline and then "Passed" or "Not passed".
        waitFor(() -> dialogText() != null && dialogText().endsWith("\n" + result));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEUTRAL).performClick();
        // Closing the result finishes the questions screen and the old course screen. The course
        // screen started in their place loads the content again with the exam's result.
        assertTrue(questions.isFinishing() && course.isFinishing());
        return startNext(course, CourseActivity.class);
    }

    private static CourseActivity startCourse() {
        login("alice@example.com", "alice123");
        CourseActivity course = CourseScreenTest.openCourse("1");
        openVideo(course, 0);
        return course;
    }

    @Test
    public void passedExamRestartsTheCourseAndIsShownAsPassed() {
        // Choices 1 and 5 pass the first exam; the next test fails it with 2 and 4.
        CourseActivity course = takeExam(startCourse(), 1, "Passed", "1", "5");
        clickRow(rows(course), 1);
        waitFor(() -> "you have already pass this exam".equals(dialogText()));
    }

    @Test
    public void failedExamIsShownAsNotPassed() {
        CourseActivity course = takeExam(startCourse(), 1, "Not passed", "2", "4");
        clickRow(rows(course), 1);
        waitFor(() -> "you have already take this exam but not passed".equals(dialogText()));
    }

    @Test
    public void passedFinalExamGivesACertificate() {
        CourseActivity course = takeExam(startCourse(), 1, "Passed", "1", "5");
        openVideo(course, 2);
        // Once the first exam is passed, video row 2 opens, and row 3 holds the final exam with
        // three questions.
        CourseActivity done = takeExam(course, 3, "Passed", "7", "11", "13");
        // The fifth row only appears after the final exam has been passed, and tapping it opens
        // the certificate.
        waitFor(() -> rows(done).getAdapter().getItemCount() == 5);
        clickRow(rows(done), 4);
        CertificationActivity cert = startNext(done, CertificationActivity.class);
        assertEquals("Alice Martin", text(cert, R.id.tvName));
        assertEquals("Java Basics", text(cert, R.id.tvCourseName));
        // Only the date's shape is checked, since its value depends on the day the test runs.
        assertTrue(text(cert, R.id.tvDate).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("Dana White", text(cert, R.id.tvAuthor));
    }
}
