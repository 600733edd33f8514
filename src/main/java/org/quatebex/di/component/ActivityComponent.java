/*
 * Dagger component that fills the @Inject fields of the app's activities, fragments and rating
 * dialog, with one inject overload per screen class. It depends on ApplicationComponent, so
 * besides ActivityModule bindings it can only use what that component exposes: the application
 * context, the Application and DataManager. A screen must build it from an ApplicationComponent
 * instance and call inject before touching any injected field. Dagger injects only the members of
 * the declared parameter type, so a new screen, or a subclass with its own @Inject fields, needs
 * its own overload here.
 */
package org.quatebex.di.component;

import dagger.Component;

import org.quatebex.di.PerActivity;
import org.quatebex.di.module.ActivityModule;
import org.quatebex.ui.about.AboutFragment;
import org.quatebex.ui.bloglist.BlogListActivity;
import org.quatebex.ui.blogview.BlogDetailsActivity;
import org.quatebex.ui.category.CategoryActivity;
import org.quatebex.ui.comments.CommentsActivity;
import org.quatebex.ui.course.CourseActivity;
import org.quatebex.ui.exam.ExamActivity;
import org.quatebex.ui.exam.questions.ExamQuestionsActivity;
import org.quatebex.ui.feed.FeedActivity;
import org.quatebex.ui.feed.opensource.OpenSourceFragment;
import org.quatebex.ui.login.LoginActivity;
import org.quatebex.ui.main.MainActivity;
import org.quatebex.ui.main.blog.BlogCategoriesFragment;
import org.quatebex.ui.main.categories.CategoriesFragment;
import org.quatebex.ui.main.courses.CoursesFragment;
import org.quatebex.ui.main.mycourses.MyCoursesFragment;
import org.quatebex.ui.main.rating.RateUsDialog;
import org.quatebex.ui.main.userprofile.ProfileFragment;
import org.quatebex.ui.payment.PaymentActivity;
import org.quatebex.ui.profile.EditProfileActivity;
import org.quatebex.ui.search.SearchActivity;
import org.quatebex.ui.signup.SignUpActivity;
import org.quatebex.ui.splash.SplashActivity;
import org.quatebex.ui.video.VideoDetailsActivity;
import org.quatebex.ui.webview.WebActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(AboutFragment fragment);

    void inject(BlogListActivity fragment);

    void inject(BlogDetailsActivity fragment);

    void inject(CommentsActivity fragment);

    void inject(FeedActivity fragment);

    void inject(OpenSourceFragment fragment);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity fragment);

    void inject(ProfileFragment fragment);

    void inject(CategoriesFragment fragment);

    void inject(CategoryActivity activity);

    void inject(CoursesFragment fragment);

    void inject(MyCoursesFragment fragment);

    void inject(BlogCategoriesFragment fragment);

    void inject(CourseActivity activity);

    void inject(ExamActivity fragment);

    void inject(ExamQuestionsActivity fragment);

    void inject(RateUsDialog dialog);

    void inject(PaymentActivity fragment);

    void inject(VideoDetailsActivity fragment);

    void inject(EditProfileActivity editProfileActivity);

    void inject(SearchActivity searchActivity);

    void inject(WebActivity webActivity);

    void inject(SignUpActivity signUpActivity);

    void inject(SplashActivity splashActivity);
}
