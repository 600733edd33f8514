package org.quatebex.data;

import org.quatebex.data.network.ApiHelper;
import org.quatebex.data.prefs.PreferencesHelper;

/**
 * The one gateway the presenters use: stored session state and server calls, plus the session
 * changes that touch both.
 */
public interface DataManager extends PreferencesHelper, ApiHelper {

    void updateApiHeader(Long userId, String accessToken);

    void setUserAsLoggedOut();

    void updateUserInfo(
            String accessToken,
            Long userId,
            LoggedInMode loggedInMode,
            org.quatebex.data.network.model.LoginResponse.ContentBean currentUser);

    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GOOGLE(1),
        LOGGED_IN_MODE_FB(2),
        LOGGED_IN_MODE_SERVER(3);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
