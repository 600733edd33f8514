/*
 * Persists session state in one private SharedPreferences file whose name is injected, so every
 * reader and writer of these keys shares the same storage. Plain values are stored directly, while
 * the user and course objects become JSON strings through a single Gson instance and are parsed
 * back on read. Every write uses edit()...apply(), which updates the in-memory values at once and
 * writes to disk in the background, so a read right after a set sees the new value.
 */
package org.quatebex.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.quatebex.data.DataManager;
import org.quatebex.data.models.CourseNextContent;
import org.quatebex.data.network.model.LoginResponse;
import org.quatebex.di.ApplicationContext;
import org.quatebex.di.PreferenceInfo;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {
    public static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER = "PREF_KEY_CURRENT_USER";
    private static final String PREF_KEY_COURSE_CONTENT="PREF_KEY_COURSE_CONTENT";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_EXAM_DATA = "PREF_KEY_EXAM_DATA";
    private final SharedPreferences mPrefs;
    private  Gson gson;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        gson=new Gson();
    }

    @Override
    public Long getCurrentUserId() {
        // -1 means no user: an unset key returns it and it maps to null, and setting null stores
        // it, so -1 cannot be kept as a real id.
        long userId = mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, -1L);
        return userId == -1L ? null : userId;
    }

    @Override
    public void setCurrentUserId(Long userId) {
        long id = userId == null ? -1L : userId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply();
    }

    @Override
    public CourseNextContent getCurrentCourseNext()
    {
        // With no stored entry json is null and Gson returns null; a null object was written as
        // the text "null", which also parses back to null.
        String json=mPrefs.getString(PREF_KEY_COURSE_CONTENT,null);
        return gson.fromJson(json,CourseNextContent.class);
    }
    @Override
    public void setCurrentCourseNext(CourseNextContent contentBean)
    {
        mPrefs.edit().putString(PREF_KEY_COURSE_CONTENT,gson.toJson(contentBean)).apply();
    }

    @Override
    public LoginResponse.ContentBean getCurrentUser() {
        String json=mPrefs.getString(PREF_KEY_CURRENT_USER,null);
        return gson.fromJson(json,LoginResponse.ContentBean.class);
    }

    @Override
    public void setCurrentUser(LoginResponse.ContentBean contentBean) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER,gson.toJson(contentBean)).apply();
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // Until a mode is saved, the default reports logged out.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN,null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN,accessToken).apply();

    }

    @Override
    public void setExamTime(String examTime,String id) {
        // The key is the prefix followed by the id, one entry per id: id "7" uses
        // PREF_KEY_EXAM_DATA7, and a null id puts the text "null" in the key.
        mPrefs.edit().putString(PREF_KEY_EXAM_DATA+id,examTime).apply();
    }

    @Override
    public String getExamTime(String id) {
        return mPrefs.getString(PREF_KEY_EXAM_DATA+id,null);
    }
}
