/*
 * Fills the three injectable fields of a CourseActivity (presenter, content adapter and layout
 * manager) from providers supplied when the injector is built. The constructor, or the static
 * create factory, stores the providers. injectMembers then calls get on each provider once per
 * activity and writes each result straight into the activity's field. The static inject methods
 * each set a single field from a provider passed on that call, without needing an injector
 * instance.
 */
package org.quatebex.ui.course;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
    private final Provider<CourseMvpPresenter<CourseMvpView>> mPresenterProvider;

    private final Provider<CourseContentAdapter> mCourseContentAdapterProvider;

    private final Provider<LinearLayoutManager> mLayoutManagerProvider;

    public CourseActivity_MembersInjector(
            Provider<CourseMvpPresenter<CourseMvpView>> mPresenterProvider,
            Provider<CourseContentAdapter> mCourseContentAdapterProvider,
            Provider<LinearLayoutManager> mLayoutManagerProvider) {
        // These asserts only run when Java assertions are enabled. Otherwise a null provider is
        // stored and only fails with a NullPointerException once injectMembers calls get on it.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mCourseContentAdapterProvider != null;
        this.mCourseContentAdapterProvider = mCourseContentAdapterProvider;
        assert mLayoutManagerProvider != null;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
    }

    public static MembersInjector<CourseActivity> create(
            Provider<CourseMvpPresenter<CourseMvpView>> mPresenterProvider,
            Provider<CourseContentAdapter> mCourseContentAdapterProvider,
            Provider<LinearLayoutManager> mLayoutManagerProvider) {
        return new CourseActivity_MembersInjector(mPresenterProvider, mCourseContentAdapterProvider, mLayoutManagerProvider);
    }

    @Override
    public void injectMembers(CourseActivity instance) {
        // A null activity is rejected up front with a descriptive message instead of failing at
        // the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether each get returns a new or a shared object depends on how that provider is
        // scoped; the activity keeps whatever comes back.
        instance.mPresenter = mPresenterProvider.get();
        instance.mCourseContentAdapter = mCourseContentAdapterProvider.get();
        instance.mLayoutManager = mLayoutManagerProvider.get();
    }

    /**
     * These helpers do not check instance for null, unlike injectMembers.
     */
    public static void injectMPresenter(CourseActivity instance, Provider<CourseMvpPresenter<CourseMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMCourseContentAdapter(CourseActivity instance, Provider<CourseContentAdapter> mCourseContentAdapterProvider) {
        instance.mCourseContentAdapter = mCourseContentAdapterProvider.get();
    }

    public static void injectMLayoutManager(CourseActivity instance, Provider<LinearLayoutManager> mLayoutManagerProvider) {
        instance.mLayoutManager = mLayoutManagerProvider.get();
    }
}
