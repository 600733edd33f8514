/*
 * Dagger module for one activity's object graph. It holds the activity and hands it out both as
 * the @ActivityContext Context and as AppCompatActivity, builds the per-screen helpers from it,
 * and binds each screen's presenter interface to its implementation. Presenters are scoped
 * @PerActivity, so within one activity component every injection point gets the same instance.
 * Adapters, layout managers, scheduler providers and disposable containers are unscoped and built
 * anew on each request.
 */
package org.quatebex.di.module;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.quatebex.di.ActivityContext;
import org.quatebex.di.PerActivity;
import org.quatebex.ui.bloglist.BlogListMvpPresenter;
import org.quatebex.ui.bloglist.BlogListMvpView;
import org.quatebex.ui.bloglist.BlogListPresenter;
import org.quatebex.ui.bloglist.BlogNewsAdapter;
import org.quatebex.ui.blogview.BlogDetailsMvpPresenter;
import org.quatebex.ui.blogview.BlogDetailsMvpView;
import org.quatebex.ui.blogview.BlogDetailsPresenter;
import org.quatebex.ui.category.CoursesAdapter;
import org.quatebex.ui.comments.CommentsAdapter;
import org.quatebex.ui.comments.CommentsMvpPresenter;
import org.quatebex.ui.comments.CommentsMvpView;
import org.quatebex.ui.comments.CommentsPresenter;
import org.quatebex.ui.course.CourseContentAdapter;
import org.quatebex.ui.course.CourseMvpPresenter;
import org.quatebex.ui.course.CourseMvpView;
import org.quatebex.ui.course.CoursePresenter;
import org.quatebex.ui.exam.ExamMvpPresenter;
import org.quatebex.ui.exam.ExamMvpView;
import org.quatebex.ui.exam.ExamPresenter;
import org.quatebex.ui.exam.questions.ExamQuestionsAdapter;
import org.quatebex.ui.exam.questions.ExamQuestionsMvpPresenter;
import org.quatebex.ui.exam.questions.ExamQuestionsMvpView;
import org.quatebex.ui.exam.questions.ExamQuestionsPresenter;
import org.quatebex.ui.login.LoginMvpPresenter;
import org.quatebex.ui.login.LoginMvpView;
import org.quatebex.ui.login.LoginPresenter;
import org.quatebex.ui.main.HomePagerAdapter;
import org.quatebex.ui.main.blog.BlogCategoriesMvpPresenter;
import org.quatebex.ui.main.blog.BlogCategoriesMvpView;
import org.quatebex.ui.main.blog.BlogCategoriesPresenter;
import org.quatebex.ui.main.categories.CategoriesAdapter;
import org.quatebex.ui.main.categories.CategoriesMvpPresenter;
import org.quatebex.ui.main.categories.CategoriesMvpView;
import org.quatebex.ui.main.categories.CategoriesPresenter;
import org.quatebex.ui.main.courses.CoursesMvpPresenter;
import org.quatebex.ui.main.courses.CoursesMvpView;
import org.quatebex.ui.main.courses.CoursesPresenter;
import org.quatebex.ui.main.mycourses.MyCoursesMvpPresenter;
import org.quatebex.ui.main.mycourses.MyCoursesMvpView;
import org.quatebex.ui.main.mycourses.MyCoursesPresenter;
import org.quatebex.ui.main.mycourses.MycoursesAdapter;
import org.quatebex.ui.search.SearchAdapter;
import org.quatebex.ui.video.VideoMvpPresenter;
import org.quatebex.ui.video.VideoMvpView;
import org.quatebex.ui.video.VideoPresenter;
import org.quatebex.ui.webview.WebMvpPresenter;
import org.quatebex.ui.webview.WebMvpView;
import org.quatebex.ui.webview.WebPresenter;
import org.quatebex.utils.rx.AppSchedulerProvider;
import org.quatebex.utils.rx.SchedulerProvider;

/**
 * Per-screen bindings. Most of its factories are committed as generated source, so this module is
 * kept out of the annotation processors (see pom.xml) and its other factories are written by hand.
 */
@Module
public class ActivityModule {

    /**
     * The module keeps the activity reachable for as long as the module or its component lives.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    /**
     * Bindings that need the activity itself, such as the layout managers and the pager adapter
     * below, take it from here.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so two injection points in one activity each get their own container, and
     * disposing one leaves the other's subscriptions running.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Callers depend only on the SchedulerProvider interface; the concrete AppSchedulerProvider is
     * chosen here.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * A new instance is built per request, which RecyclerView needs, because a layout manager
     * attached to one RecyclerView cannot be attached to a second.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    /**
     * rows is passed as GridLayoutManager's span count; with the default vertical orientation that
     * sets how many items sit side by side, so 2 gives two columns.
     */
    @Provides
    GridLayoutManager provideGridLayoutManager(AppCompatActivity activity, int rows) {
        return new GridLayoutManager(activity, rows);
    }

    /**
     * Built on the activity's support fragment manager, so the pager's fragments belong to this
     * activity and follow its lifecycle.
     */
    @Provides
    HomePagerAdapter provideHomePagerAdapter(AppCompatActivity activity) {
        return new HomePagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    CategoriesMvpPresenter<CategoriesMvpView> provideCategoriesPresenter(
            CategoriesPresenter<CategoriesMvpView> presenter) {
        return presenter;
    }

    /**
     * Each list adapter starts with a fresh empty list, and because the binding is unscoped, every
     * injection point gets its own adapter and list.
     */
    @Provides
    CategoriesAdapter provideCategoriesAdapter() {
        return new CategoriesAdapter(new ArrayList<>());
    }

    @Provides
    @PerActivity
    CoursesMvpPresenter<CoursesMvpView> provideCoursesPresenter(
            CoursesPresenter<CoursesMvpView> presenter) {
        return presenter;
    }

    @Provides
    CoursesAdapter provideCoursesAdapter() {
        return new CoursesAdapter(new ArrayList<>());
    }

    @Provides
    @PerActivity
    CourseMvpPresenter<CourseMvpView> provideCoursePresenter(
            CoursePresenter<CourseMvpView> presenter) {
        return presenter;
    }

    @Provides
    CourseContentAdapter provideCourseContentAdapter() {
        return new CourseContentAdapter(new ArrayList<>());
    }

    @Provides
    @PerActivity
    VideoMvpPresenter<VideoMvpView> provideVideoPresenter(VideoPresenter<VideoMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    CommentsMvpPresenter<CommentsMvpView> provideCommentsPresenter(
            CommentsPresenter<CommentsMvpView> presenter) {
        return presenter;
    }

    @Provides
    CommentsAdapter provideCommentsAdapter() {
        return new CommentsAdapter(new ArrayList<>());
    }

    @Provides
    @PerActivity
    ExamMvpPresenter<ExamMvpView> provideExamPresenter(ExamPresenter<ExamMvpView> presenter) {
        return presenter;
    }

    /**
     * The exam and exam-questions presenters are separate bindings, each scoped on its own, so
     * injecting both yields two distinct objects.
     */
    @Provides
    @PerActivity
    ExamQuestionsMvpPresenter<ExamQuestionsMvpView> provideExamQuestionsPresenter(
            ExamQuestionsPresenter<ExamQuestionsMvpView> presenter) {
        return presenter;
    }

    @Provides
    ExamQuestionsAdapter provideExamQuestionsAdapter() {
        return new ExamQuestionsAdapter(new ArrayList<>());
    }

    @Provides
    @PerActivity
    BlogListMvpPresenter<BlogListMvpView> provideBlogListPresenter(
            BlogListPresenter<BlogListMvpView> presenter) {
        return presenter;
    }

    /**
     * BlogNewsAdapter, MycoursesAdapter and SearchAdapter take no starting list, unlike the other
     * adapters here.
     */
    @Provides
    BlogNewsAdapter provideBlogNewsAdapter() {
        return new BlogNewsAdapter();
    }

    @Provides
    @PerActivity
    BlogDetailsMvpPresenter<BlogDetailsMvpView> provideBlogDetailsPresenter(
            BlogDetailsPresenter<BlogDetailsMvpView> presenter) {
        return presenter;
    }

    /**
     * Dagger binds by return type, not by method name, so this method supplies the BlogCategories
     * presenter whatever it is called. The same holds for providePurchasesPresenter and
     * provideUserCoursesAdapter below.
     */
    @Provides
    @PerActivity
    BlogCategoriesMvpPresenter<BlogCategoriesMvpView> provideFavouritePresenter(
            BlogCategoriesPresenter<BlogCategoriesMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MyCoursesMvpPresenter<MyCoursesMvpView> providePurchasesPresenter(
            MyCoursesPresenter<MyCoursesMvpView> presenter) {
        return presenter;
    }

    @Provides
    MycoursesAdapter provideUserCoursesAdapter() {
        return new MycoursesAdapter();
    }

    @Provides
    SearchAdapter provideSearchAdapter() {
        return new SearchAdapter();
    }

    /**
     * Like the other presenter bindings, one WebPresenter serves the whole activity component.
     */
    @Provides
    @PerActivity
    WebMvpPresenter<WebMvpView> provideWebPresenter(WebPresenter<WebMvpView> presenter) {
        return presenter;
    }
}
