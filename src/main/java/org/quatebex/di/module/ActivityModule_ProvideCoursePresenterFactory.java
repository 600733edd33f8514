/*
 * Exposes ActivityModule.provideCoursePresenter as a Dagger Factory of CourseMvpPresenter. On each
 * get(), a CoursePresenter comes from presenterProvider and passes through the module before being
 * returned. create() builds the factory, and the proxy calls the module directly.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.course.CourseMvpPresenter;
import org.quatebex.ui.course.CourseMvpView;
import org.quatebex.ui.course.CoursePresenter;

public final class ActivityModule_ProvideCoursePresenterFactory implements Factory<CourseMvpPresenter<CourseMvpView>> {
  private final ActivityModule module;
  private final Provider<CoursePresenter<CourseMvpView>> presenterProvider;

  public ActivityModule_ProvideCoursePresenterFactory(ActivityModule module, Provider<CoursePresenter<CourseMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CourseMvpPresenter<CourseMvpView> get() {  
    // The provider value is fetched on every call. If the module maps it to null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideCoursePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseMvpPresenter<CourseMvpView>> create(ActivityModule module, Provider<CoursePresenter<CourseMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideCoursePresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideCoursePresenter(CoursePresenter)}.
   */
  public static CourseMvpPresenter<CourseMvpView> proxyProvideCoursePresenter(ActivityModule instance, CoursePresenter<CourseMvpView> presenter) {  
    // No provider and no null check are involved here.
    return instance.provideCoursePresenter(presenter);
  }
}
