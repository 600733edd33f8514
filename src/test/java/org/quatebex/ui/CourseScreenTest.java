package org.quatebex.ui;

import static org.junit.Assert.assertEquals;
import static org.quatebex.ServerRule.dialogText;
import static org.quatebex.ServerRule.login;
import static org.quatebex.ServerRule.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.R;
import org.quatebex.ServerRule;
import org.quatebex.ui.course.CourseActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseScreenTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    static CourseActivity openCourse(String id) {
        Intent intent = new Intent().putExtra("id", id).putExtra("name", "course " + id);
        intent.setClassName("org.quatebex", CourseActivity.class.getName());
        return Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCourseAndItsContent() {
        login("alice@example.com", "alice123");
        CourseActivity course = openCourse("1");
        RecyclerView content = course.findViewById(R.id.rvContent);
        waitFor(() -> content.getVisibility() == View.VISIBLE);
        assertEquals("Java Basics", ((TextView) course.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Dana White", ((TextView) course.findViewById(R.id.tvAuthor)).getText().toString());
        assertEquals(4, content.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, course.findViewById(R.id.btnBuy).getVisibility());
    }

    @Test
    public void aClosedCourseSaysItCannotBeCompleted() {
        login("alice@example.com", "alice123");
        openCourse("3");
        waitFor(() -> dialogText() != null && dialogText().contains("cannot be completed"));
    }
}
