/*
 * Dagger factory that exposes a WebPresenter as a WebMvpPresenter, calling
 * ActivityModule.provideWebPresenter with the presenter its provider returns. create() builds it
 * for the container, and get() repeats the provider-then-module call on every request. The static
 * proxy skips the provider when a presenter is already available.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.webview.WebMvpPresenter;
import org.quatebex.ui.webview.WebMvpView;
import org.quatebex.ui.webview.WebPresenter;

public final class ActivityModule_ProvideWebPresenterFactory
    implements Factory<WebMvpPresenter<WebMvpView>> {
  private final ActivityModule module;
  private final Provider<WebPresenter<WebMvpView>> presenterProvider;

  public ActivityModule_ProvideWebPresenterFactory(
      ActivityModule module, Provider<WebPresenter<WebMvpView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebMvpPresenter<WebMvpView> get() {
    // The provider is consulted before the module method. A null return fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideWebPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebMvpPresenter<WebMvpView>> create(
      ActivityModule module, Provider<WebPresenter<WebMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWebPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideWebPresenter(WebPresenter)}. */
  public static WebMvpPresenter<WebMvpView> proxyProvideWebPresenter(
      ActivityModule instance, WebPresenter<WebMvpView> presenter) {
    return instance.provideWebPresenter(presenter);
  }
}
