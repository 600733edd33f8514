/*
 * Wraps the app's server endpoints as RxJava 2 Observables. Each method builds one request with
 * Rx2AndroidNetworking, attaches a header set from the injected ApiHeader, adds form, path or
 * multipart parameters, and maps the JSON reply onto the named model class. The request is
 * described when the method runs and performed when the Observable is subscribed, so callers pick
 * threads through subscribeOn and observeOn. Login, registration and password reset use the public
 * headers; the other requests shown use the protected set. The only shared state is the header
 * holder and a single-thread executor that runs profile-image uploads.
 */
package org.quatebex.data.network;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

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

/**
 * Marked singleton so the injection graph hands out one instance, which also means one upload
 * executor for the whole scope.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Headers are read from this object each time a request is built, so header values changed
     * between calls apply to the next request rather than being captured at construction.
     */
    private ApiHeader mApiHeader;

    /**
     * With one worker thread, avatar uploads submitted through this helper run one after another
     * instead of in parallel.
     */
    private final Executor mUploadExecutor = Executors.newSingleThreadExecutor();

    /**
     * Supplied by dependency injection; the helper builds nothing of its own apart from the
     * executor.
     */
    @Inject
    public AppApiHelper(ApiHeader mApiHeader) {
        this.mApiHeader = mApiHeader;
    }

    /**
     * Returns the same header instance the requests read from, so changes made through it affect
     * later calls.
     */
    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    @Override
    public Observable<BlogCategoriesResponse> downloadApiCall() {
        return null;
    }

    /**
     * The whole request object is passed to addBodyParameter, which turns its fields into form
     * fields instead of naming each one here.
     */
    @Override
    public Observable<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request) {
        return Rx2AndroidNetworking.post("https://api.learning.example//588d14f4100000a9072d2943")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(request)
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    /**
     * Same shape as the Google login call: public headers, the request object as form fields, and
     * a LoginResponse on success.
     */
    @Override
    public Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request) {
        return Rx2AndroidNetworking.post("https://api.learning.example//588d15d3100000ae072d2944")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(request)
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    /**
     * Login with the app's own credentials; because no token exists yet, only the public headers
     * are attached.
     */
    @Override
    public Observable<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/login")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(request)
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    /**
     * The eight arguments map one-to-one onto form fields, and the field names are case-sensitive
     * on the server side, so GraduationYear, University and Job keep their capitals here while the
     * profile update uses lowercase names.
     */
    @Override
    public Observable<LoginResponse> doRegisterApiCall(String name, String lname, String pass, String email, String username, String grad, String univ, String job) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/register")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter("firstname", name)
                .addBodyParameter("lastname", lname)
                .addBodyParameter("password", pass)
                .addBodyParameter("email", email)
                .addBodyParameter("username", username)
                .addBodyParameter("GraduationYear", grad)
                .addBodyParameter("University", univ)
                .addBodyParameter("Job", job)
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    /**
     * The {uid} and {course_id} placeholders are filled by addPathParameter, so uid "7" and course
     * "42" produce the path segments addusercourse/7/42 with no request body.
     */
    @Override
    public Observable<CoursePaymentResponse> doBuyCourseApiCall(String uid, String course) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/addusercourse/{uid}/{course_id}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("uid", uid)
                .addPathParameter("course_id", course)
                .build()
                .getObjectObservable(CoursePaymentResponse.class);
    }

    /**
     * The blog id fills the placeholder named course_id, so the name passed to addPathParameter
     * must match that placeholder exactly or the braces stay in the path.
     */
    @Override
    public Observable<CoursePaymentResponse> doBuyBlogApiCall(String uid, String blogId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/adduserBlog/{uid}/{course_id}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("uid", uid)
                .addPathParameter("course_id", blogId)
                .build()
                .getObjectObservable(CoursePaymentResponse.class);
    }

    /**
     * The int position becomes the last path segment through string concatenation, so position 3
     * yields userCourseProgress/3, while user, course, content and time_next travel as form
     * fields.
     */
    @Override
    public Observable<CourseProgressResponse> userCourseProgress(int position, String userId, String courseId, String contentId, String timeNext) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/userCourseProgress/{position}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("position", position + "")
                .addBodyParameter("user_id", userId)
                .addBodyParameter("course_id", courseId)
                .addBodyParameter("content_id", contentId)
                .addBodyParameter("time_next", timeNext)
                .build()
                .getObjectObservable(CourseProgressResponse.class);
    }

    /**
     * Sent with the protected headers and an empty body; the reply is parsed into LogoutResponse.
     */
    @Override
    public Observable<LogoutResponse> doLogoutApiCall() {
        return Rx2AndroidNetworking.post("https://api.learning.example//588d161c100000a9072d2946")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .build()
                .getObjectObservable(LogoutResponse.class);
    }

    /**
     * Only the email address is sent, under the public headers, because the user cannot be signed
     * in when asking for a reset.
     */
    @Override
    public Observable<ForgetPassModel> doForgetPasswordApiCall(String email) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/forgot_password")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter("email", email)
                .build()
                .getObjectObservable(ForgetPassModel.class);
    }

    /**
     * The device identifier is posted under the form name token next to the user id, and the reply
     * reuses the LogoutResponse model.
     */
    @Override
    public Observable<LogoutResponse> doDeviceRegisterApiCall(String deviceID, String userID) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/admin/notification/registerDevice")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("token", deviceID)
                .addBodyParameter("user_id", userID)
                .build()
                .getObjectObservable(LogoutResponse.class);
    }

    /**
     * Page and limit are fixed strings, so every search asks for page 0 with a limit of 100
     * whatever the keyword is.
     */
    @Override
    public Observable<SearchResponse> doSearchApiCall(String query) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/Search")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("keyword", query)
                .addBodyParameter("page", "0")
                .addBodyParameter("limit", "100")
                .build()
                .getObjectObservable(SearchResponse.class);
    }

    /**
     * A plain GET with the protected headers and no parameters; the whole category list arrives in
     * one CategoriesResponse.
     */
    @Override
    public Observable<CategoriesResponse> getCategoriesApiCall() {
        return Rx2AndroidNetworking.get("https://api.learning.example/apps/edu/index.php/api/categories")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .build()
                .getObjectObservable(CategoriesResponse.class);
    }

    /**
     * Mirrors the course categories call but reads the news categories into
     * BlogCategoriesResponse.
     */
    @Override
    public Observable<BlogCategoriesResponse> getBlogCategoriesApiCall() {
        return Rx2AndroidNetworking.get("https://api.learning.example/apps/edu/index.php/api/getNewsCategories")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .build()
                .getObjectObservable(BlogCategoriesResponse.class);
    }

    /**
     * The category id becomes the final path segment, for example "5" gives getNewsByCategoryID/5.
     */
    @Override
    public Observable<BlogResponse> getBlogNewsListApiCall(String categoryId) {
        return Rx2AndroidNetworking.get("https://api.learning.example/apps/edu/index.php/api/getNewsByCategoryID/{category_id}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("category_id", categoryId)
                .build()
                .getObjectObservable(BlogResponse.class);
    }

    /**
     * String.valueOf on a Long gives its decimal digits, for example 12 becomes "12"; a null Long
     * resolves to the Object overload and becomes the text "null" in the path.
     */
    @Override
    public Observable<UserCoursesResponse> getUserCourseslistApiCall(Long userId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/getUserCourseslist/{userid}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("userid", String.valueOf(userId))
                .build()
                .getObjectObservable(UserCoursesResponse.class);
    }

    /**
     * Sent as POST with the category id only in the path and no body.
     */
    @Override
    public Observable<CoursesResponse> getCoursesByCategoryApiCall(String cat_id) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/coursesByCategory/{category_id}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("category_id", cat_id)
                .build()
                .getObjectObservable(CoursesResponse.class);
    }

    /**
     * The user id is turned into text with String.valueOf, so a null Long is sent as "null" in the
     * UserId field.
     */
    @Override
    public Observable<CourseResponse> getCoursesContentApiCall(Long userId, String courseId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/coursecontent")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("CourseId", courseId)
                .addBodyParameter("UserId", String.valueOf(userId))
                .build()
                .getObjectObservable(CourseResponse.class);
    }

    /**
     * Uses the same endpoint as the per-category news list but without the category segment.
     */
    @Override
    public Observable<BlogResponse> getBlogApiCall() {
        return Rx2AndroidNetworking.get("https://api.learning.example/apps/edu/index.php/api/getNewsByCategoryID")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .build()
                .getObjectObservable(BlogResponse.class);
    }

    /**
     * Both path placeholders must be filled; news "9" for user "3" yields getNewsByID/9/3.
     */
    @Override
    public Observable<BlogItemResponse> getBlogItemApiCall(String newsId, String user_id) {
        return Rx2AndroidNetworking.get("https://api.learning.example/apps/edu/index.php/api/getNewsByID/{id}/{user_id}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("id", newsId)
                .addPathParameter("user_id", user_id)
                .build()
                .getObjectObservable(BlogItemResponse.class);
    }

    /**
     * A GET with protected headers whose reply is parsed into OpenSourceResponse.
     */
    @Override
    public Observable<OpenSourceResponse> getOpenSourceApiCall() {
        return Rx2AndroidNetworking.get("https://api.learning.example//5926c34212000035026871cd")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .build()
                .getObjectObservable(OpenSourceResponse.class);
    }

    /**
     * The query string selects the client-token action on the server; the reply is parsed into
     * TokenResponse.
     */
    @Override
    public Observable<TokenResponse> getClientTokenApiCall() {
        return Rx2AndroidNetworking.get("https://api.learning.example/app/client_token_api.php?home")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .build()
                .getObjectObservable(TokenResponse.class);
    }

    /**
     * Posts the payment nonce and item id as NONCE and ITEMID and asks the library to parse the
     * reply as a String instead of a model class.
     */
    @Override
    public Observable<String> doPaymentApiCall(String nonce, String itemId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/app/client_token_api.php?addPayment")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("NONCE", nonce)
                .addBodyParameter("ITEMID", itemId)
                .build()
                .getObjectObservable(String.class);
    }

    /**
     * The Long user id is converted with String.valueOf before it is added as a form field, and
     * the item goes under course_id.
     */
    @Override
    public Observable<LikeResponse> doLikeCourseApiCall(Long userId, String itemId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/likeCourse")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("user_id", String.valueOf(userId))
                .addBodyParameter("course_id", itemId)
                .build()
                .getObjectObservable(LikeResponse.class);
    }

    /**
     * Same as the course like call, except the item id is sent under video_id.
     */
    @Override
    public Observable<LikeResponse> doLikeVideoApiCall(Long userId, String itemId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/likeVideo")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("user_id", String.valueOf(userId))
                .addBodyParameter("video_id", itemId)
                .build()
                .getObjectObservable(LikeResponse.class);
    }

    /**
     * Path order is item then user, so item "4" and user 11 give getLikecourseStatus/4/11.
     */
    @Override
    public Observable<LikeResponse> getLikeCourseApiCall(Long userId, String itemId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/getLikecourseStatus/{item_id}/{user_id}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("item_id", itemId)
                .addPathParameter("user_id", String.valueOf(userId))
                .build()
                .getObjectObservable(LikeResponse.class);
    }

    /**
     * Same path layout as the course like status, item first and user second, against the video
     * endpoint.
     */
    @Override
    public Observable<LikeResponse> getLikeVideoApiCall(Long userId, String itemId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/getLikeVideoStatus/{item_id}/{user_id}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("item_id", itemId)
                .addPathParameter("user_id", String.valueOf(userId))
                .build()
                .getObjectObservable(LikeResponse.class);
    }

    /**
     * The action string is posted as the field parameter, telling the server which counter of the
     * video to change.
     */
    @Override
    public Observable<StaticsResponse> doUpdateVideoStaticApiCall(String videoId, String action, String userId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/updateStatistics")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("user_id", userId)
                .addBodyParameter("video_id", videoId)
                .addBodyParameter("field", action)
                .build()
                .getObjectObservable(StaticsResponse.class);
    }

    /**
     * Only the item id goes into the path; no form body is added.
     */
    @Override
    public Observable<StaticsResponse> doUpdateViewNewsCounterApiCall(String itemId, String userId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/updateViewNewsCounter/{item_id}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("item_id", itemId)
                .build()
                .getObjectObservable(StaticsResponse.class);
    }

    /**
     * The video id is sent as video_id, with the comment text and the author's user id as the
     * other form fields.
     */
    @Override
    public Observable<ComentInsertResponse> doInserCommentApiCall(String itemId, String msg, String userID) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/insertCommentVideo")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("user_id", userID)
                .addBodyParameter("video_id", itemId)
                .addBodyParameter("comment_text", msg)
                .build()
                .getObjectObservable(ComentInsertResponse.class);
    }

    /**
     * All three path parts are converted to text, so page 2 with limit 10 for item "8" yields
     * getListCommentVideo/8/2/10.
     */
    @Override
    public Observable<CommentsResponse> getCommentsApiCall(String itemId, int page, int limit) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/getListCommentVideo/{item_id}/{page}/{limit}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("item_id", String.valueOf(itemId))
                .addPathParameter("page", String.valueOf(page))
                .addPathParameter("limit", String.valueOf(limit))
                .build()
                .getObjectObservable(CommentsResponse.class);
    }

    /**
     * Unlike the video comment call, the target id is posted as item_id.
     */
    @Override
    public Observable<ComentInsertResponse> doInserBlogCommentApiCall(String itemId, String msg, String userID) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/insertCommentBlog")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("user_id", userID)
                .addBodyParameter("item_id", itemId)
                .addBodyParameter("comment_text", msg)
                .build()
                .getObjectObservable(ComentInsertResponse.class);
    }

    /**
     * Same paging scheme as the video comments: item, page and limit become successive path
     * segments.
     */
    @Override
    public Observable<CommentsResponse> getBlogCommentsApiCall(String itemId, int page, int limit) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/getListCommentBlog/{item_id}/{page}/{limit}")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addPathParameter("item_id", String.valueOf(itemId))
                .addPathParameter("page", String.valueOf(page))
                .addPathParameter("limit", String.valueOf(limit))
                .build()
                .getObjectObservable(CommentsResponse.class);
    }

    /**
     * The user id is already a String, so String.valueOf passes it through unchanged, except that
     * null becomes "null".
     */
    @Override
    public Observable<ExamResponse> getExamApiCall(String examId, String userId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/exam")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("ExamId", examId)
                .addBodyParameter("user_id", String.valueOf(userId))
                .build()
                .getObjectObservable(ExamResponse.class);
    }

    /**
     * Only the exam id is posted; the questions come back in ExamQuestionsResponse.
     */
    @Override
    public Observable<ExamQuestionsResponse> getExamQuestionsApiCall(String examId) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/examquestions")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("ExamId", examId)
                .build()
                .getObjectObservable(ExamQuestionsResponse.class);
    }

    /**
     * Each entry of the answers map is added as its own form field, and the user id is added after
     * them as UserId.
     */
    @Override
    public Observable<ExamSubmitResponse> doExamSubmitApiCall(HashMap<String, String> answers, String userID) {
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/examresults")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter(answers)
                .addBodyParameter("UserId", userID)
                .build()
                .getObjectObservable(ExamSubmitResponse.class);
    }

    /**
     * The one multipart request here: the file goes up as the avatar part with the user id as a
     * text part, and the reply is read as a LoginResponse.
     */
    @Override
    public Observable<LoginResponse> doChangeProfileImageApiCall(File file, String userId) {

        // The tag lets in-flight uploads be found and cancelled by name, the high priority moves
        // this request ahead of normal ones, and the executor keeps uploads on its single thread.
        return Rx2AndroidNetworking.upload("https://api.learning.example/apps/edu/index.php/api/change_avatar")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addMultipartFile("avatar", file)
                .addMultipartParameter("user_id", userId)
                .setTag("uploadTest")
                .setOkHttpClient(getConfigOkHttpClient())
                .setPriority(Priority.HIGH)
                .setExecutor(mUploadExecutor)
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    // Client for uploads: basic request logging and retry on connection failure
    private OkHttpClient getConfigOkHttpClient() {
        // BASIC level logs only the request and response lines, not headers or bodies, which keeps
        // the multipart bytes out of the log.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BASIC);
        // A new client is built each time this method runs, so every upload gets its own
        // interceptor and retry setting instead of the library's default client.
        return new OkHttpClient.Builder()
                .addInterceptor(logging)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * Sends the full profile as form fields, with the avatar as a string value instead of the file
     * used by the image upload.
     */
    @Override
    public Observable<LoginResponse> doChangeProfileDataApiCall(String firstname, String lastname, String userId, String email, String username,
                                                                String graduationyear, String university, String job, String avatar) {
        // Field names here are lowercase, unlike those of the registration call, and the server's
        // reply is read as a LoginResponse.
        return Rx2AndroidNetworking.post("https://api.learning.example/apps/edu/index.php/api/change_profile")
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .addBodyParameter("firstname", firstname)
                .addBodyParameter("lastname", lastname)
                .addBodyParameter("user_id", userId)
                .addBodyParameter("email", email)
                .addBodyParameter("username", username)
                .addBodyParameter("graduationyear", graduationyear)
                .addBodyParameter("university", university)
                .addBodyParameter("job", job)
                .addBodyParameter("avatar", avatar)
                .build()
                .getObjectObservable(LoginResponse.class);
    }
}
