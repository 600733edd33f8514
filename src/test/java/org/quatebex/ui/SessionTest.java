package org.quatebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.quatebex.ServerRule.dataManager;
import static org.quatebex.ServerRule.dialogText;
import static org.quatebex.ServerRule.login;
import static org.quatebex.ServerRule.waitFor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.ServerRule;
import org.quatebex.data.DataManager;
import org.quatebex.ui.course.CourseActivity;
import org.quatebex.ui.login.LoginActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void anExpiredSessionIsClearedAndLeadsBackToLogin() {
        login("alice@example.com", "alice123");
        dataManager().setAccessToken("expired");
        CourseActivity course = CourseScreenTest.openCourse("1");
        ServerRule.startNext(course, LoginActivity.class);
        DataManager data = dataManager();
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), data.getCurrentUserLoggedInMode());
        assertNull(data.getAccessToken());
        assertNull(data.getCurrentUserId());
    }

    @Test
    public void aNetworkErrorShowsTheDefaultMessage() {
        login("alice@example.com", "alice123");
        serverRule.server.stop();
        CourseScreenTest.openCourse("1");
        String expected = RuntimeEnvironment.getApplication().getString(org.quatebex.R.string.api_default_error);
        waitFor(() -> expected.equals(dialogText()));
    }
}
