/*
 * Exposes ActivityModule.provideBlogListPresenter as a Dagger Factory of BlogListMvpPresenter.
 * Each get() draws a fresh value from presenterProvider and passes it through the module. The
 * static create() and proxy methods let callers build the factory, or call the module method
 * directly, without constructing anything themselves.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.bloglist.BlogListMvpPresenter;
import org.quatebex.ui.bloglist.BlogListMvpView;
import org.quatebex.ui.bloglist.BlogListPresenter;

public final class ActivityModule_ProvideBlogListPresenterFactory implements Factory<BlogListMvpPresenter<BlogListMvpView>> {
  private final ActivityModule module;
  private final Provider<BlogListPresenter<BlogListMvpView>> presenterProvider;

  public ActivityModule_ProvideBlogListPresenterFactory(ActivityModule module, Provider<BlogListPresenter<BlogListMvpView>> presenterProvider) {  
    // Java asserts run only when assertions are enabled. With them off, a null module or provider
    // is stored silently and fails at the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BlogListMvpPresenter<BlogListMvpView> get() {  
    return Preconditions.checkNotNull(
        module.provideBlogListPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlogListMvpPresenter<BlogListMvpView>> create(ActivityModule module, Provider<BlogListPresenter<BlogListMvpView>> presenterProvider) {  
    // create() only wraps the constructor, so it has the same preconditions on its two arguments.
    return new ActivityModule_ProvideBlogListPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideBlogListPresenter(BlogListPresenter)}.
   */
  public static BlogListMvpPresenter<BlogListMvpView> proxyProvideBlogListPresenter(ActivityModule instance, BlogListPresenter<BlogListMvpView> presenter) {  
    return instance.provideBlogListPresenter(presenter);
  }
}
