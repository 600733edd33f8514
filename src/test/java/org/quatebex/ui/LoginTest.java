package org.quatebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.quatebex.ServerRule.dataManager;
import static org.quatebex.ServerRule.dialogText;
import static org.quatebex.ServerRule.waitFor;

import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.R;
import org.quatebex.ServerRule;
import org.quatebex.data.DataManager;
import org.quatebex.ui.login.LoginActivity;
import org.quatebex.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private static LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void logsInStoresTheSessionAndOpensMain() {
        LoginActivity login = logIn("alice@example.com", "alice123");
        ServerRule.startNext(login, MainActivity.class);
        DataManager data = dataManager();
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType(), data.getCurrentUserLoggedInMode());
        assertEquals(Long.valueOf(1), data.getCurrentUserId());
        assertNotNull(data.getAccessToken());
        assertEquals("Martin", data.getCurrentUser().getLastname());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        logIn("alice@example.com", "wrong");
        waitFor(() -> "Invalid email or password".equals(dialogText()));
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(),
                dataManager().getCurrentUserLoggedInMode());
    }
}
