/*
 * Declares the session-storage contract as getter and setter pairs for the user id, user, course
 * content, login mode, access token and per-id exam time; AppPreferencesHelper implements it with
 * SharedPreferences.
 */
package org.quatebex.data.prefs;

import org.quatebex.data.DataManager;
import org.quatebex.data.models.CourseNextContent;
import org.quatebex.data.network.model.LoginResponse;

public interface PreferencesHelper {

    Long getCurrentUserId();

    void setCurrentUserId(Long userId);

    CourseNextContent getCurrentCourseNext();
    void setCurrentCourseNext(CourseNextContent courseNextContent);

    LoginResponse.ContentBean getCurrentUser();

    void setCurrentUser(LoginResponse.ContentBean contentBean);

    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getAccessToken();

    void setAccessToken(String accessToken);

    void setExamTime(String  time,String  id);

    String getExamTime(String  id  );
}
