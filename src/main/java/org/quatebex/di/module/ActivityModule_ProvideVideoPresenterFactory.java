/*
 * Dagger factory that exposes a VideoPresenter through the VideoMvpPresenter interface. get()
 * obtains a VideoPresenter from the injected provider and passes it to
 * ActivityModule.provideVideoPresenter. Whether that presenter is new or shared depends on the
 * provider, not on this class. create() wires the factory for the container, and the static proxy
 * calls the module method directly.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.video.VideoMvpPresenter;
import org.quatebex.ui.video.VideoMvpView;
import org.quatebex.ui.video.VideoPresenter;

public final class ActivityModule_ProvideVideoPresenterFactory
    implements Factory<VideoMvpPresenter<VideoMvpView>> {
  private final ActivityModule module;
  private final Provider<VideoPresenter<VideoMvpView>> presenterProvider;

  public ActivityModule_ProvideVideoPresenterFactory(
      ActivityModule module, Provider<VideoPresenter<VideoMvpView>> presenterProvider) {
    // These assertions check the constructor arguments only when assertions are enabled at
    // runtime.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoMvpPresenter<VideoMvpView> get() {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideVideoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoMvpPresenter<VideoMvpView>> create(
      ActivityModule module, Provider<VideoPresenter<VideoMvpView>> presenterProvider) {
    return new ActivityModule_ProvideVideoPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideVideoPresenter(VideoPresenter)}. */
  public static VideoMvpPresenter<VideoMvpView> proxyProvideVideoPresenter(
      ActivityModule instance, VideoPresenter<VideoMvpView> presenter) {
    return instance.provideVideoPresenter(presenter);
  }
}
