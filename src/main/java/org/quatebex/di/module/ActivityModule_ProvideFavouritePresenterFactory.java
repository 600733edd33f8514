/*
 * Exposes the module method provideFavouritePresenter as a Dagger Factory of
 * BlogCategoriesMvpPresenter. get() takes a BlogCategoriesPresenter from presenterProvider, passes
 * it to that module method, and returns the result under the interface type. The method name and
 * the presenter type differ, so callers requesting a BlogCategoriesMvpPresenter reach
 * provideFavouritePresenter.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.main.blog.BlogCategoriesMvpPresenter;
import org.quatebex.ui.main.blog.BlogCategoriesMvpView;
import org.quatebex.ui.main.blog.BlogCategoriesPresenter;

public final class ActivityModule_ProvideFavouritePresenterFactory implements Factory<BlogCategoriesMvpPresenter<BlogCategoriesMvpView>> {
  private final ActivityModule module;
  private final Provider<BlogCategoriesPresenter<BlogCategoriesMvpView>> presenterProvider;

  public ActivityModule_ProvideFavouritePresenterFactory(ActivityModule module, Provider<BlogCategoriesPresenter<BlogCategoriesMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BlogCategoriesMvpPresenter<BlogCategoriesMvpView> get() {  
    // The provider is asked on every call. If the module returns null, a NullPointerException with
    // this message is thrown.
    return Preconditions.checkNotNull(
        module.provideFavouritePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlogCategoriesMvpPresenter<BlogCategoriesMvpView>> create(ActivityModule module, Provider<BlogCategoriesPresenter<BlogCategoriesMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideFavouritePresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideFavouritePresenter(BlogCategoriesPresenter)}.
   */
  public static BlogCategoriesMvpPresenter<BlogCategoriesMvpView> proxyProvideFavouritePresenter(ActivityModule instance, BlogCategoriesPresenter<BlogCategoriesMvpView> presenter) {  
    // Calls provideFavouritePresenter directly with the given presenter, with no provider and no
    // null check.
    return instance.provideFavouritePresenter(presenter);
  }
}
