/*
 * Exposes the categories presenter through the ActivityModule as a Dagger Factory. get() takes a
 * CategoriesPresenter from presenterProvider, hands it to provideCategoriesPresenter, and returns
 * it under the CategoriesMvpPresenter interface. The module therefore decides which object callers
 * see for that interface.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.main.categories.CategoriesMvpPresenter;
import org.quatebex.ui.main.categories.CategoriesMvpView;
import org.quatebex.ui.main.categories.CategoriesPresenter;

public final class ActivityModule_ProvideCategoriesPresenterFactory implements Factory<CategoriesMvpPresenter<CategoriesMvpView>> {
  private final ActivityModule module;
  private final Provider<CategoriesPresenter<CategoriesMvpView>> presenterProvider;

  public ActivityModule_ProvideCategoriesPresenterFactory(ActivityModule module, Provider<CategoriesPresenter<CategoriesMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CategoriesMvpPresenter<CategoriesMvpView> get() {  
    // The provider is queried first, and the module then receives its result. A null from the
    // module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCategoriesPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesMvpPresenter<CategoriesMvpView>> create(ActivityModule module, Provider<CategoriesPresenter<CategoriesMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideCategoriesPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideCategoriesPresenter(CategoriesPresenter)}.
   */
  public static CategoriesMvpPresenter<CategoriesMvpView> proxyProvideCategoriesPresenter(ActivityModule instance, CategoriesPresenter<CategoriesMvpView> presenter) {  
    // Calls the module directly with a caller-supplied presenter; no provider lookup or null check
    // happens on this path.
    return instance.provideCategoriesPresenter(presenter);
  }
}
