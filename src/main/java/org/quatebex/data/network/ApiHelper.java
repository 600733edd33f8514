/*
 * Declares the network operations of the data layer as an interface. Each operation returns an
 * RxJava Observable that emits a typed response model, so results reach callers through
 * subscription. Inputs are mostly plain parameters: usually Strings, Long user ids in a few calls,
 * a File for the avatar and a HashMap of exam answers. The three login methods instead take nested
 * LoginRequest types. Method names follow the ApiEndPoint constants: course, exam, blog, comment,
 * like and progress operations each have their own method.
 */
package org.quatebex.data.network;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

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

public interface ApiHelper {

    ApiHeader getApiHeader();

    /**
     * The three login variants all produce a LoginResponse, and each takes its own nested
     * LoginRequest type.
     */
    Observable<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request);

    Observable<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request);

    Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request);

    Observable<LogoutResponse> doLogoutApiCall();

    /**
     * Device registration reuses LogoutResponse as its result type.
     */
    Observable<LogoutResponse> doDeviceRegisterApiCall(String deviceToken, String userID);

    Observable<OpenSourceResponse> getOpenSourceApiCall();

    Observable<CategoriesResponse> getCategoriesApiCall();

    Observable<BlogCategoriesResponse> getBlogCategoriesApiCall();

    /**
     * User ids are typed Long here and in the four like methods, but String in most other calls,
     * so callers have to convert between the two.
     */
    Observable<UserCoursesResponse> getUserCourseslistApiCall(Long user_id);

    Observable<CoursesResponse> getCoursesByCategoryApiCall(String categoryId);

    Observable<CourseResponse> getCoursesContentApiCall(Long user_id,String course_id);

    Observable<TokenResponse> getClientTokenApiCall();

    /**
     * This is the only operation whose Observable emits a raw String rather than a model class.
     */
    Observable<String> doPaymentApiCall(String nonce, String item_id);

    /**
     * All eight registration fields are positional Strings, so the compiler cannot catch swapped
     * arguments; the result is a LoginResponse, like the login calls.
     */
    Observable<LoginResponse> doRegisterApiCall(String first_name,String last_name,String password,String email,String username,String graduation_year,String university,String job);

    Observable<SearchResponse> doSearchApiCall(String keyword);

    /**
     * The nine profile fields are all positional Strings, with avatar last.
     */
    Observable<LoginResponse> doChangeProfileDataApiCall(String first_name,String last_name,String user_id,String email,String username,String graduation_year,String university,String job,String avatar);

    /**
     * The avatar is passed as a File, unlike the text profile fields.
     */
    Observable<LoginResponse> doChangeProfileImageApiCall(File file,String user_id);


    Observable<ExamQuestionsResponse> getExamQuestionsApiCall(String exam_id);

    /**
     * Exam answers are sent as a String-to-String map together with the user id.
     */
    Observable<ExamSubmitResponse> doExamSubmitApiCall(HashMap<String,String> questions,String user_id);

    Observable<ExamResponse> getExamApiCall(String exam_id,String user_id);

    /**
     * The action parameter is an unconstrained String, so its accepted values are not limited by
     * this signature.
     */
    Observable<StaticsResponse> doUpdateVideoStaticApiCall(String video_id,String action,String user_id);

    Observable<ForgetPassModel> doForgetPasswordApiCall(String email);

    Observable<BlogResponse> getBlogApiCall();

    Observable<BlogResponse> getBlogNewsListApiCall(String categoryId);

    Observable<BlogItemResponse> getBlogItemApiCall(String news_id,String user_id);

    Observable<StaticsResponse> doUpdateViewNewsCounterApiCall(String news_id,String user_id);

    /**
     * Blog and video comments have parallel insert and list methods with identical signatures.
     */
    Observable<ComentInsertResponse> doInserBlogCommentApiCall(String content_id,String comment,String user_id);

    Observable<ComentInsertResponse> doInserCommentApiCall(String content_id,String comment,String user_id);

    /**
     * The page and count ints page through the comment list; their starting index is not fixed by
     * this interface.
     */
    Observable<CommentsResponse> getBlogCommentsApiCall(String content_id,int page,int count);

    Observable<CommentsResponse> getCommentsApiCall(String content_id,int page,int count);

    /**
     * Buying a course and buying a blog item both produce a CoursePaymentResponse.
     */
    Observable<CoursePaymentResponse> doBuyCourseApiCall(String user_id,String course_id);

    Observable<CoursePaymentResponse> doBuyBlogApiCall(String user_id,String blog_id);

    /**
     * Setting and reading likes all produce a LikeResponse.
     */
    Observable<LikeResponse> doLikeVideoApiCall(Long user_id, String video_id);

    Observable<LikeResponse> doLikeCourseApiCall(Long user_id,String course_id);

    Observable<LikeResponse> getLikeCourseApiCall(Long user_id,String course_id);

    Observable<LikeResponse> getLikeVideoApiCall(Long user_id,String video_id);

    /**
     * This method emits the same response type as getBlogCategoriesApiCall.
     */
    Observable<BlogCategoriesResponse> downloadApiCall();

    /**
     * An int position comes ahead of the String ids and time_next, all passed positionally.
     */
    Observable<CourseProgressResponse> userCourseProgress(int position,String user_id,String course_id,String content_id,String time_next);

}
