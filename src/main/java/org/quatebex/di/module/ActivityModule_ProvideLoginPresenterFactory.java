/*
 * Exposes the concrete LoginPresenter under its interface type LoginMvpPresenter. get() asks
 * presenterProvider for a LoginPresenter and hands it to the module's provideLoginPresenter. The
 * result is checked for null before it is returned. Code that depends on the interface thus
 * receives whatever presenter the provider builds.
 */
package org.quatebex.di.module;

import org.quatebex.ui.login.LoginMvpPresenter;
import org.quatebex.ui.login.LoginMvpView;
import org.quatebex.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the shape Dagger 2.10 generates, since ActivityModule is kept out of the
 * annotation processors.
 */
public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;
  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMvpPresenter<LoginMvpView>> create(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes an already built presenter and returns the module's answer unchecked, so a null passes
   * through.
   */
  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    return instance.provideLoginPresenter(presenter);
  }
}
