/*
 * Holds the server URLs of the app as String constants, grouped by feature: login and
 * registration, course catalogue and content, payments, profile, exams, static pages, blog news
 * and comments, likes, progress tracking and device registration. Most are routes under one
 * index.php/api base, two share a payment script, and five are static HTML pages. These fields are
 * static final Strings set from literals, so Java inlines their values into the classes that read
 * them, and changing a URL means recompiling those readers too.
 */
package org.quatebex.data.network;

/**
 * The class is final and cannot be instantiated, so it works only as a namespace for the
 * constants.
 */
public final class ApiEndPoint {

    public static final String ENDPOINT_SERVER_LOGIN = "https://api.host.example/apps/edu/index.php/api/login";

    /**
     * The Google, Facebook, logout and open-source URLs follow a different path pattern from the
     * index.php/api routes, ending in a fixed identifier segment instead of a method name.
     */
    public static final String ENDPOINT_GOOGLE_LOGIN = "http://api.host.example//588d14f4100000a9072d2943";

    public static final String ENDPOINT_FACEBOOK_LOGIN = "http://api.host.example//588d15d3100000ae072d2944";

    public static final String ENDPOINT_LOGOUT = "http://api.host.example//588d161c100000a9072d2946";

    public static final String ENDPOINT_OPEN_SOURCE = "http://api.host.example//5926c34212000035026871cd";

    /**
     * Catalogue routes cover the category list, a user's course list, courses filtered by
     * category, and the content of one course.
     */
    public static final String ENDPOINT_CATEGORIES = "http://api.host.example/apps/edu/index.php/api/categories";

    public static final String ENDPOINT_USERCOURSES = "http://api.host.example/apps/edu/index.php/api/getUserCourseslist";

    public static final String ENDPOINT_COURSEBYCATEGORY = "http://api.host.example/apps/edu/index.php/api/coursesByCategory";

    public static final String ENDPOINT_COURSECONTENT = "http://api.host.example/apps/edu/index.php/api/coursecontent";

    /**
     * The client-token and add-payment URLs point at the same script and differ only in the query
     * string after the question mark.
     */
    public static final String ENDPOINT_CLIENT_TOKEN = "http://api.host.example/app/client_token_api.php?home";

    /**
     * Unlike the other constants, this one is a directory path ending in a slash rather than a
     * single route.
     */
    public static final String ENDPOINT_PAYMENY = "http://api.host.example/app/payment/";

    public static final String ENDPOINT_DO_PLAYMENT = "http://api.host.example/app/client_token_api.php?addPayment";

    public static final String ENDPOINT_DO_REGISTER = "https://api.host.example/apps/edu/index.php/api/register";

    public static final String ENDPOINT_DO_SEARCH = "http://api.host.example/apps/edu/index.php/api/Search";

    public static final String ENDPOINT_DO_CHANGE_PROFILE = "http://api.host.example/apps/edu/index.php/api/change_profile";

    public static final String ENDPOINT_DO_UPLOAD_AVATAR = "http://api.host.example/apps/edu/index.php/api/change_avatar";

    /**
     * The exam flow uses three separate routes: fetch questions, submit results, and fetch exam
     * details.
     */
    public static final String ENDPOINT_GET_EXAM_QUESTIONS = "http://api.host.example/apps/edu/index.php/api/examquestions";

    public static final String ENDPOINT_DO_SUBMIT_EXAM = "http://api.host.example/apps/edu/index.php/api/examresults";

    public static final String ENDPOINT_GET_EXAM = "http://api.host.example/apps/edu/index.php/api/exam";

    public static final String ENDPOINT_DO_FORGET_PASSWORD = "http://api.host.example/apps/edu/index.php/api/forgot_password";

    /**
     * This URL and the next four are static HTML files under assets/uploads/statics_page rather
     * than API routes.
     */
    public static final String ENDPOINT_ABOUT = "http://api.host.example/apps/edu/assets/uploads/statics_page/about.html";

    public static final String ENDPOINT_privacy_policy = "http://api.host.example/apps/edu/assets/uploads/statics_page/privacy-policy.html";

    public static final String ENDPOINT_terms = "http://api.host.example/apps/edu/assets/uploads/statics_page/terms-and-conditions.html";

    public static final String ENDPOINT_CONTACT_US = "http://api.host.example/apps/edu/assets/uploads/statics_page/contact-us.html";

    public static final String ENDPOINT_VISION = "http://api.host.example/apps/edu/assets/uploads/statics_page/vision-and-mission.html";

    /**
     * Blog content is called news on the server side: by category, the category list, a single
     * item, and the view counter.
     */
    public static final String ENDPOINT_BLOG = "http://api.host.example/apps/edu/index.php/api/getNewsByCategoryID";

    public static final String ENDPOINT_BLOG_CATEGORIES = "http://api.host.example/apps/edu/index.php/api/getNewsCategories";

    public static final String ENDPOINT_BLOG_ITEM = "http://api.host.example/apps/edu/index.php/api/getNewsByID";

    public static final String ENDPOINT_UPDATE_BLOG_VIEWS = "http://api.host.example/apps/edu/index.php/api/updateViewNewsCounter";

    /**
     * Comment routes come in pairs, one for blog posts and one for videos, for both inserting and
     * listing.
     */
    public static final String ENDPOINT_DO_INSERT_BLOG_COMMENT = "http://api.host.example/apps/edu/index.php/api/insertCommentBlog";

    public static final String ENDPOINT_DO_INSERT_COMMENT = "http://api.host.example/apps/edu/index.php/api/insertCommentVideo";

    public static final String ENDPOINT_GET_BLOG_COMMENTS = "http://api.host.example/apps/edu/index.php/api/getListCommentBlog";

    public static final String ENDPOINT__GET_COMMENTS = "http://api.host.example/apps/edu/index.php/api/getListCommentVideo";

    /**
     * Purchases have separate routes for courses and blog items.
     */
    public static final String ENDPOINT_DO_BUY_COURSE = "http://api.host.example/apps/edu/index.php/api/addusercourse";

    public static final String ENDPOINT_DO_BUY_BLOG = "http://api.host.example/apps/edu/index.php/api/adduserBlog";

    /**
     * Likes use separate set and status routes for courses and for videos.
     */
    public static final String ENDPOINT_DO_COURSE_LIKE = "http://api.host.example/apps/edu/index.php/api/likeCourse";

    public static final String ENDPOINT_DO_VIDEO_LIKE = "http://api.host.example/apps/edu/index.php/api/likeVideo";

    public static final String ENDPOINT_GET_COURSE_LIKE = "http://api.host.example/apps/edu/index.php/api/getLikecourseStatus";

    public static final String ENDPOINT_GET_VIDEO_LIKE = "http://api.host.example/apps/edu/index.php/api/getLikeVideoStatus";

    public static final String ENDPOINT_COURSE_PROGRESS = "http://api.host.example/apps/edu/index.php/api/userCourseProgress";

    /**
     * The statistics route is separate from the per-course progress route above it.
     */
    public static final String ENDPOINT_UPDATE_STATIC = "http://api.host.example/apps/edu/index.php/api/updateStatistics";

    /**
     * Device registration sits under admin/notification instead of the api path used by the other
     * routes.
     */
    public static final String ENDPOINT_SET_DEVICE_TOKEN = "http://api.host.example/apps/edu/index.php/admin/notification/registerDevice";

    private ApiEndPoint() {
        // This class in not publicly instantiable
    }
}
