/*
 * Turns the ActivityModule's blog-details presenter method into a Dagger Factory. get() pulls a
 * BlogDetailsPresenter from the injected provider, passes it to the module, and returns the result
 * typed as the BlogDetailsMvpPresenter interface. Nothing is cached between calls.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.blogview.BlogDetailsMvpPresenter;
import org.quatebex.ui.blogview.BlogDetailsMvpView;
import org.quatebex.ui.blogview.BlogDetailsPresenter;

public final class ActivityModule_ProvideBlogDetailsPresenterFactory implements Factory<BlogDetailsMvpPresenter<BlogDetailsMvpView>> {
  private final ActivityModule module;
  private final Provider<BlogDetailsPresenter<BlogDetailsMvpView>> presenterProvider;

  public ActivityModule_ProvideBlogDetailsPresenterFactory(ActivityModule module, Provider<BlogDetailsPresenter<BlogDetailsMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BlogDetailsMvpPresenter<BlogDetailsMvpView> get() {  
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideBlogDetailsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlogDetailsMvpPresenter<BlogDetailsMvpView>> create(ActivityModule module, Provider<BlogDetailsPresenter<BlogDetailsMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideBlogDetailsPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideBlogDetailsPresenter(BlogDetailsPresenter)}.
   */
  public static BlogDetailsMvpPresenter<BlogDetailsMvpView> proxyProvideBlogDetailsPresenter(ActivityModule instance, BlogDetailsPresenter<BlogDetailsMvpView> presenter) {  
    // This call skips both the provider and the null check: the caller hands over a presenter it
    // already holds.
    return instance.provideBlogDetailsPresenter(presenter);
  }
}
