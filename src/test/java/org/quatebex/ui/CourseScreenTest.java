/*
 * Checks the course screen against the test server: the header fields and buy button of each
 * course, the server's messages for unknown or closed course ids, and the order in which content
 * rows may open. A row either starts another screen or refuses with a toast or a dialog. tap
 * reduces each tap to the class name of the started screen, or null, and the message is read
 * separately. The last test also drives a CoursePresenter by hand to check the wait it computes
 * from a saved next-content entry.
 */
package org.quatebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.quatebex.ServerRule.clickRow;
import static org.quatebex.ServerRule.dataManager;
import static org.quatebex.ServerRule.dialogText;
import static org.quatebex.ServerRule.login;
import static org.quatebex.ServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import org.joda.time.DateTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.R;
import org.quatebex.ServerRule;
import org.quatebex.data.models.CourseNextContent;
import org.quatebex.ui.course.CourseActivity;
import org.quatebex.ui.course.CourseMvpView;
import org.quatebex.ui.course.CoursePresenter;
import org.quatebex.ui.exam.ExamActivity;
import org.quatebex.ui.main.MainActivity;
import org.quatebex.ui.video.VideoDetailsActivity;
import org.quatebex.utils.rx.AppSchedulerProvider;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CourseScreenTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Builds CourseActivity straight from an intent carrying the id and name extras a course row
     * sends, so a test can open any course id without going through the lists.
     */
    static CourseActivity openCourse(String id) {
        Intent intent = new Intent().putExtra("id", id).putExtra("name", "course " + id);
        intent.setClassName("org.quatebex", CourseActivity.class.getName());
        return Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
    }

    static RecyclerView content(CourseActivity course) {
        RecyclerView content = course.findViewById(R.id.rvContent);
        // The content list only turns visible once the course reply has been handled, so after
        // this wait its rows are ready to count or tap.
        waitFor(() -> content.getVisibility() == View.VISIBLE);
        return content;
    }

    /** Taps a row and returns the screen it opened, or null when it opened none. */
    static String tap(CourseActivity course, int row) {
        clickRow(content(course), row);
        // The wait ends once the latest dialog is closed or shows non-empty text, so a row whose
        // check goes to the server has its answer before the started intent is read.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()
                || dialogText() != null && !dialogText().isEmpty());
        // getNextStartedActivity consumes the intent, so a later tap sees only the screen it
        // started itself.
        Intent next = shadowOf(course).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheCourseItsContentAndGoesUpToMain() {
        login("alice@example.com", "alice123");
        CourseActivity course = openCourse("1");
        // Course 1 has four content rows and no price, so its buy button stays invisible, unlike
        // course 2 below.
        assertEquals(4, content(course).getAdapter().getItemCount());
        assertEquals("Java Basics", ((TextView) course.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Dana White", ((TextView) course.findViewById(R.id.tvAuthor)).getText().toString());
        assertEquals(View.INVISIBLE, course.findViewById(R.id.btnBuy).getVisibility());

        assertEquals(MainActivity.class.getName(),
                NavUtils.getParentActivityIntent(course).getComponent().getClassName());
        // The menu click checks nothing by itself; the test only fails here if handling home
        // throws.
        shadowOf(course).clickMenuItem(android.R.id.home);
    }

    @Test
    public void unknownAndClosedCoursesShowTheServersMessage() {
        login("alice@example.com", "alice123");
        openCourse("99");
        // Both course ids get an error reply whose message the screen shows in a dialog. Each wait
        // reads the latest dialog, so the second wait sees course 3's text and not the text of id
        // 99.
        waitFor(() -> "Course not found".equals(dialogText()));
        openCourse("3");
        waitFor(() -> dialogText() != null && dialogText().contains("cannot be completed"));
    }

    @Test
    public void contentOpensInOrderAsTheServerAllows() {
        login("alice@example.com", "alice123");
        CourseActivity course = openCourse("1");
        // Before the first item has been opened, row 1 opens nothing and a toast asks for the
        // first item.
        assertEquals(null, tap(course, 1));
        assertEquals("Please open the course content first item", ShadowToast.getTextOfLatestToast());
        assertEquals(VideoDetailsActivity.class.getName(), tap(course, 0));
        // After row 0 has been opened, row 2 is still refused because earlier items come first,
        // while row 1 now starts the exam screen.
        assertEquals(null, tap(course, 2));
        assertEquals("You must play previous videos first.", ShadowToast.getTextOfLatestToast());
        assertEquals(ExamActivity.class.getName(), tap(course, 1));

        HashMap<String, String> wrong = new HashMap<>();
        wrong.put("ExamId", "1");
        // An exam sent with only ExamId and no answers counts as taken, and row 2 then gives the
        // server's message about performance on exams in a dialog.
        dataManager().doExamSubmitApiCall(wrong, "1").blockingFirst();
        assertEquals(null, tap(course, 2));
        assertEquals("Due to your performance on exams,You are not allowed to continue this course. You can only open old content", dialogText());
    }

    @Test
    public void aPricedCourseGatesVipContentAndWaitsBetweenItems() {
        login("alice@example.com", "alice123");
        CourseActivity course = openCourse("2");
        content(course);
        // Course 2 is priced, so the buy button shows and the price reads "9.99 $". The screen's
        // billing check does not succeed here, so its dialog reports that billing is not
        // supported.
        assertEquals(View.VISIBLE, course.findViewById(R.id.btnBuy).getVisibility());
        assertEquals("9.99 $", ((TextView) course.findViewById(R.id.tvPrice)).getText().toString());
        waitFor(() -> "billing is not supported please contact us for more information.".equals(dialogText()));

        // Row 0 is VIP content, refused with msg_need_vip; row 1 opens a video; row 2 is refused
        // by the server with a wait message.
        assertEquals(null, tap(course, 0));
        assertEquals(course.getString(R.string.msg_need_vip), dialogText());
        assertEquals(VideoDetailsActivity.class.getName(), tap(course, 1));
        assertEquals(null, tap(course, 2));
        waitFor(() -> dialogText().startsWith("You have to wait"));

        // The presenter's own wait: the next item unlocks 125 minutes after the saved one.
        CourseNextContent.NextContent saved = new CourseNextContent.NextContent();
        saved.setCourse_id("2");
        // Stored as epoch millis. By the time the presenter checks, a little time has passed, so
        // just under 125 minutes remain, which it shows as 2 hours and 4 minutes.
        saved.setTimeAfter(DateTime.now().plusMinutes(125).getMillis());
        CourseNextContent next = new CourseNextContent();
        next.addToNextContentHashMap(saved);
        dataManager().setCurrentCourseNext(next);
        // Built by hand with the app's scheduler provider and attached to the open activity, so
        // the message it shows becomes the latest dialog read below.
        CoursePresenter<CourseMvpView> presenter = new CoursePresenter<>(dataManager(),
                new AppSchedulerProvider(), new CompositeDisposable());
        presenter.onAttach(course);
        presenter.checkNextContent(saved, 1);
        assertTrue(dialogText(), dialogText().startsWith("You have to wait 2 hours and 4 minutes"));
    }
}
