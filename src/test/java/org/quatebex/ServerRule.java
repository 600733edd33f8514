package org.quatebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.quatebex.data.DataManager;
import org.quatebex.data.network.model.LoginRequest;
import org.quatebex.data.network.model.LoginResponse;
import org.quatebex.stubserver.StubServer;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts a fresh server stand-in for each test and points the app's networking at it.
 */
public class ServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws java.io.IOException {
        server = StubServer.start(0);
        System.setProperty("quatebex.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("quatebex.server");
        server.stop();
    }

    public static DataManager dataManager() {
        return MvpApp.getInstance().getComponent().getDataManager();
    }

    /**
     * Logs in through the app's data layer, as the login screen does, and stores the session.
     */
    public static LoginResponse.ContentBean login(String email, String password) {
        LoginResponse response = dataManager()
                .doServerLoginApiCall(new LoginRequest.ServerLoginRequest(email, password)).blockingFirst();
        LoginResponse.ContentBean user = response.getContent();
        dataManager().updateUserInfo(user.getToken(), user.getId(),
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, user);
        return user;
    }

    /** Starts the activity that `from` asked for, checking its class. */
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps a row of a list, once the list shows it. */
    public static void clickRow(RecyclerView list, int position) {
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The text a screen's view shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest message dialog, or null when none shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof MaterialDialog) || !dialog.isShowing()
                || ((MaterialDialog) dialog).getContentView() == null) {
            return null;
        }
        return ((MaterialDialog) dialog).getContentView().getText().toString();
    }

    /**
     * Runs the main looper until the condition holds: server calls answer on io threads and
     * their results are handed to the main thread.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
