/*
 * Builds CoursePresenter instances for dependency injection. Each get call pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from the stored providers and constructs a new
 * presenter with them. It then hands the presenter to the members injector for field injection.
 * get itself constructs a new presenter on every call, so whether callers share one depends on the
 * scoping applied around this factory.
 */
package org.quatebex.ui.course;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.quatebex.data.DataManager;
import org.quatebex.utils.rx.SchedulerProvider;

public final class CoursePresenter_Factory<V extends CourseMvpView> implements Factory<CoursePresenter<V>> {
  private final MembersInjector<CoursePresenter<V>> coursePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CoursePresenter_Factory(
      MembersInjector<CoursePresenter<V>> coursePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts check the arguments only when Java assertions are enabled.
    assert coursePresenterMembersInjector != null;
    this.coursePresenterMembersInjector = coursePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CoursePresenter<V> get() {
    // Construction comes first, so field injection runs on a fully built presenter, and
    // MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        coursePresenterMembersInjector,
        new CoursePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * The static create lets the caller's context infer the view type V.
   */
  public static <V extends CourseMvpView> Factory<CoursePresenter<V>> create(
      MembersInjector<CoursePresenter<V>> coursePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CoursePresenter_Factory<V>(
        coursePresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
