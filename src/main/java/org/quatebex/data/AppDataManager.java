/*
 * Implements DataManager as one facade: each network call is forwarded to ApiHelper and each
 * stored setting to PreferencesHelper, and the Observable each call returns is handed back
 * unchanged, with no scheduling or mapping applied here. Session state is kept in two places, the
 * persisted preferences and the protected part of the ApiHelper's header, and the token setters
 * write both. updateUserInfo chains the individual setters to replace the whole session at once.
 * setUserAsLoggedOut first deletes files under the app's private data directory, then rewrites the
 * session as empty and logged out.
 */
package org.quatebex.data;

import android.content.Context;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.quatebex.data.models.CourseNextContent;
import org.quatebex.data.network.ApiHeader;
import org.quatebex.data.network.ApiHelper;
import org.quatebex.data.network.model.BlogCategoriesResponse;
import org.quatebex.data.network.model.BlogItemResponse;
import org.quatebex.data.network.model.BlogResponse;
import org.quatebex.data.network.model.CategoriesResponse;
import org.quatebex.data.network.model.ComentInsertResponse;
import org.quatebex.data.network.model.CommentsResponse;
import org.quatebex.data.network.model.CoursePaymentResponse;
import org.quatebex.data.network.model.CourseProgressResponse;
import org.quatebex.data.network.model.CourseResponse;
import org.quatebex.data.network.model.CoursesResponse;
import org.quatebex.data.network.model.ExamQuestionsResponse;
import org.quatebex.data.network.model.ExamResponse;
import org.quatebex.data.network.model.ExamSubmitResponse;
import org.quatebex.data.network.model.ForgetPassModel;
import org.quatebex.data.network.model.LikeResponse;
import org.quatebex.data.network.model.LoginRequest;
import org.quatebex.data.network.model.LoginResponse;
import org.quatebex.data.network.model.LogoutResponse;
import org.quatebex.data.network.model.OpenSourceResponse;
import org.quatebex.data.network.model.SearchResponse;
import org.quatebex.data.network.model.StaticsResponse;
import org.quatebex.data.network.model.TokenResponse;
import org.quatebex.data.network.model.UserCoursesResponse;
import org.quatebex.data.prefs.PreferencesHelper;
import org.quatebex.di.ApplicationContext;

/**
 * javax.inject scope annotation: the injector keeps a single instance per scope, so every caller
 * shares the same preference and header writes.
 */
@Singleton
public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";


    /**
     * Application context, used only by setUserAsLoggedOut to find the data directory to wipe.
     */
    private final Context mContext;
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Owns the ApiHeader whose protected part receives the access token in setAccessToken and
     * updateApiHeader.
     */
    private final ApiHelper mApiHelper;

    /**
     * Constructor injection; the ApplicationContext qualifier picks the Context bound under that
     * qualifier.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper) {
        mContext = context;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    @Override
    public ApiHeader getApiHeader() {
        return mApiHelper.getApiHeader();
    }


    @Override
    public Observable<BlogCategoriesResponse> downloadApiCall() {
        return null;
    }

    @Override
    public String getAccessToken() {
        return mPreferencesHelper.getAccessToken();
    }


    @Override
    public void setAccessToken(String accessToken) {
        mPreferencesHelper.setAccessToken(accessToken);
        // The token is written twice on purpose: to preferences so it outlasts a restart, and to
        // the in-memory protected header so requests built after this call carry it without
        // rereading preferences. Logout passes null here, which goes to both.
        mApiHelper.getApiHeader().getProtectedApiHeader().setAccessToken(accessToken);

    }


    @Override
    public void setExamTime(String time, String id) {
        // Exam times are kept per exam id as strings; no parsing or validation happens at this
        // layer.
        mPreferencesHelper.setExamTime(time, id);

    }

    @Override
    public String getExamTime(String id) {
        return mPreferencesHelper.getExamTime(id);

    }


    @Override
    public Observable<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request) {
        return mApiHelper.doGoogleLoginApiCall(request);
    }

    @Override
    public Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request) {
        return mApiHelper.doFacebookLoginApiCall(request);
    }

    @Override
    public Observable<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request) {
        return mApiHelper.doServerLoginApiCall(request);
    }

    @Override
    public Observable<LogoutResponse> doLogoutApiCall() {
        return mApiHelper.doLogoutApiCall();
    }

    @Override
    public Observable<ForgetPassModel> doForgetPasswordApiCall(String email) {
        return mApiHelper.doForgetPasswordApiCall(email);
    }


    @Override
    public Observable<LogoutResponse> doDeviceRegisterApiCall(String deviceToken, String userId) {
        return mApiHelper.doDeviceRegisterApiCall(deviceToken, userId);
    }


    @Override
    public Observable<SearchResponse> doSearchApiCall(String search) {
        return mApiHelper.doSearchApiCall(search);
    }

    @Override
    public Observable<CategoriesResponse> getCategoriesApiCall() {
        return mApiHelper.getCategoriesApiCall();
    }

    @Override
    public Observable<BlogCategoriesResponse> getBlogCategoriesApiCall() {
        return mApiHelper.getBlogCategoriesApiCall();
    }

    @Override
    public Observable<BlogResponse> getBlogNewsListApiCall(String category_id) {
        return mApiHelper.getBlogNewsListApiCall(category_id);
    }

    @Override
    public Observable<UserCoursesResponse> getUserCourseslistApiCall(Long user_id) {
        return mApiHelper.getUserCourseslistApiCall(user_id);
    }

    @Override
    public Observable<CoursesResponse> getCoursesByCategoryApiCall(String category_id) {
        return mApiHelper.getCoursesByCategoryApiCall(category_id);
    }

    @Override
    public Observable<CourseResponse> getCoursesContentApiCall(Long user_id, String course_id) {
        return mApiHelper.getCoursesContentApiCall(user_id, course_id);
    }

    /**
     * The getter returns an int while the setter takes a LoggedInMode, so the conversion between
     * the two lives in PreferencesHelper.
     */
    @Override
    public int getCurrentUserLoggedInMode() {
        return mPreferencesHelper.getCurrentUserLoggedInMode();
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }


    @Override
    public Long getCurrentUserId() {
        return mPreferencesHelper.getCurrentUserId();
    }


    @Override
    public void setCurrentUserId(Long userId) {
        mPreferencesHelper.setCurrentUserId(userId);
    }

    @Override
    public CourseNextContent getCurrentCourseNext() {
        // The whole CourseNextContent, with its map of per-course entries, is read and written as
        // one object.
        return mPreferencesHelper.getCurrentCourseNext();
    }

    @Override
    public void setCurrentCourseNext(CourseNextContent courseNextContent) {
        mPreferencesHelper.setCurrentCourseNext(courseNextContent);
    }

    @Override
    public LoginResponse.ContentBean getCurrentUser() {
        return mPreferencesHelper.getCurrentUser();
    }

    @Override
    public void setCurrentUser(LoginResponse.ContentBean currentUser) {
        mPreferencesHelper.setCurrentUser(currentUser);
    }

    @Override
    public void updateApiHeader(Long userId, String accessToken) {
        // Refreshes only the in-memory protected header; preferences are not touched here.
        mApiHelper.getApiHeader().getProtectedApiHeader().setAccessToken(accessToken);
    }

    @Override
    public void updateUserInfo(
            String accessToken,
            Long userId,
            LoggedInMode loggedInMode,

            LoginResponse.ContentBean currentUser) {

        // Order of writes: token, user id, logged-in mode, user object, then the header again, so
        // both stores hold the same token when this returns.
        setAccessToken(accessToken);
        setCurrentUserId(userId);
        setCurrentUserLoggedInMode(loggedInMode);
        setCurrentUser(currentUser);

        updateApiHeader(userId, accessToken);
    }

    @Override
    public void setUserAsLoggedOut() {
        // The file wipe runs before the session reset, so the logged-out values written by
        // updateUserInfo come after the deletion and are not removed by it.
        clearApplicationData(mContext);
        updateUserInfo(
                null,
                null,
                LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT,
                null);
        setExamTime(null,null);
    }

    // Deletes everything in the app's data directory except the native "lib" folder
    public void clearApplicationData(Context context) {
        // getCacheDir() is a child of the app's private data directory, so its parent is that
        // directory and every sibling of cache is a candidate for deletion.
        File cache = context.getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            // Each top-level entry is handed to deleteFile; its boolean result is ignored here, so
            // a partial failure does not stop the loop.
            for (String s : children) {
                // The comparison is exact and case-sensitive, so only an entry named exactly lib
                // is kept.
                if (!s.equals("lib")) {
                    deleteFile(new File(appDir, s));
                }
            }
        }
    }

    // Directories only have their contents removed; the directory itself is kept
    public static boolean deleteFile(File file) {
        // Starts true so a null file or an empty directory reports success; each failure then
        // pulls the result to false.
        boolean result = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] childern = file.list();
                for (int i = 0; i < childern.length; i++) {
                    // The recursive call sits before && so it runs for every child even after a
                    // failure. Example: children a and b, deleting a fails; result becomes false,
                    // yet b is still deleted. Swapping the operands would short-circuit and skip
                    // b.
                    result = deleteFile(new File(file, childern[i])) && result;
                }

            } else {
                // File.delete reports failure by returning false rather than throwing, which is
                // what lets the caller keep going.
                result = file.delete();
            }
        }
        return result;
    }

    @Override
    public Observable<BlogResponse> getBlogApiCall() {
        return mApiHelper.getBlogApiCall();
    }

    @Override
    public Observable<BlogItemResponse> getBlogItemApiCall(String blog_id, String user_id) {
        return mApiHelper.getBlogItemApiCall(blog_id, user_id);
    }


    @Override
    public Observable<OpenSourceResponse> getOpenSourceApiCall() {
        return mApiHelper.getOpenSourceApiCall();
    }

    @Override
    public Observable<TokenResponse> getClientTokenApiCall() {
        return mApiHelper.getClientTokenApiCall();
    }

    /**
     * The nonce and item id are forwarded as given; the response comes back as a plain String, not
     * a model.
     */
    @Override
    public Observable<String> doPaymentApiCall(String nonce, String item_id) {
        return mApiHelper.doPaymentApiCall(nonce, item_id);
    }

    @Override
    public Observable<LikeResponse> doLikeCourseApiCall(Long user_id, String course_id) {
        return mApiHelper.doLikeCourseApiCall(user_id, course_id);
    }

    @Override
    public Observable<LikeResponse> doLikeVideoApiCall(Long user_id, String video_id) {
        return mApiHelper.doLikeVideoApiCall(user_id, video_id);
    }

    @Override
    public Observable<LikeResponse> getLikeCourseApiCall(Long user_id, String course_id) {
        return mApiHelper.getLikeCourseApiCall(user_id, course_id);
    }

    @Override
    public Observable<LikeResponse> getLikeVideoApiCall(Long user_id, String video_id) {
        return mApiHelper.getLikeVideoApiCall(user_id, video_id);
    }

    @Override
    public Observable<StaticsResponse> doUpdateVideoStaticApiCall(String video_id, String action, String user_id) {
        return mApiHelper.doUpdateVideoStaticApiCall(video_id, action, user_id);

    }

    @Override
    public Observable<StaticsResponse> doUpdateViewNewsCounterApiCall(String newsID, String user_id) {
        return mApiHelper.doUpdateViewNewsCounterApiCall(newsID, user_id);
    }

    @Override
    public Observable<ComentInsertResponse> doInserCommentApiCall(String content_id, String comment, String user_id) {
        return mApiHelper.doInserCommentApiCall(content_id, comment, user_id);
    }

    /**
     * Page and limit are passed through without range checks; paging rules belong to ApiHelper and
     * the server.
     */
    @Override
    public Observable<CommentsResponse> getCommentsApiCall(String course_id, int page, int limit) {
        return mApiHelper.getCommentsApiCall(course_id, page, limit);
    }

    @Override
    public Observable<ComentInsertResponse> doInserBlogCommentApiCall(String content_id, String comment, String user_id) {
        return mApiHelper.doInserBlogCommentApiCall(content_id, comment, user_id);
    }

    @Override
    public Observable<CommentsResponse> getBlogCommentsApiCall(String course_id, int page, int limit) {
        return mApiHelper.getBlogCommentsApiCall(course_id, page, limit);
    }

    @Override
    public Observable<ExamResponse> getExamApiCall(String exam_id, String user_id) {
        return mApiHelper.getExamApiCall(exam_id, user_id);
    }

    @Override
    public Observable<ExamQuestionsResponse> getExamQuestionsApiCall(String exam_id) {
        return mApiHelper.getExamQuestionsApiCall(exam_id);
    }

    /**
     * The answer map is handed over as the same HashMap instance the caller built.
     */
    @Override
    public Observable<ExamSubmitResponse> doExamSubmitApiCall(HashMap<String, String> params, String user_id) {
        return mApiHelper.doExamSubmitApiCall(params, user_id);
    }

    /**
     * The image file is forwarded without checking that it exists or is readable.
     */
    @Override
    public Observable<LoginResponse> doChangeProfileImageApiCall(File file, String user_id) {
        return mApiHelper.doChangeProfileImageApiCall(file, user_id);
    }

    @Override
    public Observable<LoginResponse> doChangeProfileDataApiCall(String firstName, String lastName, String userId, String email, String username, String graduationYear, String university, String job, String avatar) {
        return mApiHelper.doChangeProfileDataApiCall(firstName, lastName, userId, email, username, graduationYear, university, job, avatar);
    }

    @Override
    public Observable<LoginResponse> doRegisterApiCall(String firstName, String lastName, String password, String email, String username, String graduationYear, String university, String job) {
        return mApiHelper.doRegisterApiCall(firstName, lastName, password, email, username, graduationYear, university, job);
    }

    @Override
    public Observable<CoursePaymentResponse> doBuyCourseApiCall(String user_id, String course_id) {
        return mApiHelper.doBuyCourseApiCall(user_id, course_id);
    }

    @Override
    public Observable<CoursePaymentResponse> doBuyBlogApiCall(String user_id, String blog_id) {
        return mApiHelper.doBuyBlogApiCall(user_id, blog_id);
    }

    /**
     * Arguments are forwarded in the same order as received: position, user id, course id, content
     * id, then the next time value.
     */
    @Override
    public Observable<CourseProgressResponse> userCourseProgress(int position, String user_id, String course_id, String content_id, String time_next) {
        return mApiHelper.userCourseProgress(position,user_id,course_id,content_id, time_next);

    }

}
