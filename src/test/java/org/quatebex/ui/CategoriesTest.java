/*
 * Drives the main screen's category list against the server that ServerRule starts for each test.
 * The first test follows a category row into its course list and reads the intent a course row
 * sends. The second test swaps in a token the server refuses, so the list falls back to its empty
 * row. It then restores the real token and taps that row's retry button. Both tests log in first,
 * so the screens' calls carry a stored session token.
 */
package org.quatebex.ui;

import static org.junit.Assert.assertEquals;
import static org.quatebex.ServerRule.clickRow;
import static org.quatebex.ServerRule.dataManager;
import static org.quatebex.ServerRule.login;
import static org.quatebex.ServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.R;
import org.quatebex.ServerRule;
import org.quatebex.ui.category.CategoryActivity;
import org.quatebex.ui.course.CourseActivity;
import org.quatebex.ui.main.MainActivity;
import org.quatebex.ui.main.categories.CategoriesAdapter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void mainListsTheCategoriesAndACategoryLeadsToACourse() {
        login("alice@example.com", "alice123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.rvCategories);
        // The categories reply is handled on the main thread after an io call, so the count is
        // only checked through waitFor, which idles the main looper; the server's data holds three
        // categories.
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        // Clicking row 0 starts the category screen that startNext builds below, and it also makes
        // the row's view holder exist for the count lookup.
        clickRow(categories, 0);
        TextView count = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCoursesCount);
        // The first category's label reads "2 Course", matching the two course rows the category
        // screen waits for.
        assertEquals("2 Course", count.getText().toString());

        CategoryActivity category = ServerRule.startNext(main, CategoryActivity.class);
        RecyclerView courses = category.findViewById(R.id.rvCourses);
        waitFor(() -> courses.getAdapter().getItemCount() == 2);
        clickRow(courses, 1);
        // The course screen itself is never built; only the intent row 1 would start is read, to
        // check the extras it carries.
        Intent course = shadowOf(category).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("2", course.getStringExtra("id"));
        assertEquals("Android Development", course.getStringExtra("name"));
    }

    @Test
    public void withoutCategoriesTheEmptyRowsRetryReloads() {
        login("alice@example.com", "alice123");
        String token = dataManager().getAccessToken();
        // The accepted token is saved first, so it can be put back before the retry.
        dataManager().setAccessToken("refused");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.rvCategories);
        // No count wait here: clickRow only needs row 0 to exist, and with the call refused that
        // row is the empty row checked next.
        clickRow(categories, 0);
        assertEquals(CategoriesAdapter.VIEW_TYPE_EMPTY, categories.getAdapter().getItemViewType(0));

        // The token is restored before the retry click, so the reload goes out with the accepted
        // token and fills the three rows.
        dataManager().setAccessToken(token);
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_retry).performClick();
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
    }
}
