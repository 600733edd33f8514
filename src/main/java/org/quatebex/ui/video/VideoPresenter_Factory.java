/*
 * Dagger factory that builds a VideoPresenter from three providers and then runs a members
 * injector on the new instance. Each get call pulls values from the providers and constructs a new
 * presenter. Whether those values are shared between presenters depends on how the providers are
 * scoped.
 */
package org.quatebex.ui.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.quatebex.data.DataManager;
import org.quatebex.utils.rx.SchedulerProvider;

public final class VideoPresenter_Factory<V extends VideoMvpView>
    implements Factory<VideoPresenter<V>> {
  /**
   * Applies any field or method injection to the presenter after construction.
   */
  private final MembersInjector<VideoPresenter<V>> videoPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter<V>> videoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when assertions are enabled; without them a null argument is stored as
    // given.
    assert videoPresenterMembersInjector != null;
    this.videoPresenterMembersInjector = videoPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public VideoPresenter<V> get() {
    // Values are pulled in the order DataManager, SchedulerProvider, CompositeDisposable, which
    // matches the VideoPresenter constructor.
    return MembersInjectors.injectMembers(
        videoPresenterMembersInjector,
        new VideoPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that takes the same four dependencies as the constructor and returns the
   * factory under the Factory interface type.
   */
  public static <V extends VideoMvpView> Factory<VideoPresenter<V>> create(
      MembersInjector<VideoPresenter<V>> videoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new VideoPresenter_Factory<V>(
        videoPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
