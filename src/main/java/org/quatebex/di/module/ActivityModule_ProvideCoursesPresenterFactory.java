/*
 * Exposes the courses presenter through ActivityModule.provideCoursesPresenter as a Dagger
 * Factory. get() feeds the module a CoursesPresenter from presenterProvider and returns the
 * CoursesMvpPresenter it gives back. The static proxy does the same with a presenter already in
 * hand.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.main.courses.CoursesMvpPresenter;
import org.quatebex.ui.main.courses.CoursesMvpView;
import org.quatebex.ui.main.courses.CoursesPresenter;

public final class ActivityModule_ProvideCoursesPresenterFactory implements Factory<CoursesMvpPresenter<CoursesMvpView>> {
  private final ActivityModule module;
  private final Provider<CoursesPresenter<CoursesMvpView>> presenterProvider;

  public ActivityModule_ProvideCoursesPresenterFactory(ActivityModule module, Provider<CoursesPresenter<CoursesMvpView>> presenterProvider) {  
    // A null here is caught only when assertions are enabled; otherwise it surfaces at the first
    // get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoursesMvpPresenter<CoursesMvpView> get() {  
    return Preconditions.checkNotNull(
        module.provideCoursesPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoursesMvpPresenter<CoursesMvpView>> create(ActivityModule module, Provider<CoursesPresenter<CoursesMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideCoursesPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideCoursesPresenter(CoursesPresenter)}.
   */
  public static CoursesMvpPresenter<CoursesMvpView> proxyProvideCoursesPresenter(ActivityModule instance, CoursesPresenter<CoursesMvpView> presenter) {  
    // Unlike get(), this path returns the module's result without checking it for null.
    return instance.provideCoursesPresenter(presenter);
  }
}
