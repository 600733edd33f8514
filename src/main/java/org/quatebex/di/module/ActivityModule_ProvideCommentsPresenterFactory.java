/*
 * Exposes the comments presenter as a Dagger Factory. get() draws a CommentsPresenter from
 * presenterProvider and runs it through ActivityModule.provideCommentsPresenter, which returns it
 * as CommentsMvpPresenter. The static proxy reaches the same module method with a presenter the
 * caller supplies.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.comments.CommentsMvpPresenter;
import org.quatebex.ui.comments.CommentsMvpView;
import org.quatebex.ui.comments.CommentsPresenter;

public final class ActivityModule_ProvideCommentsPresenterFactory implements Factory<CommentsMvpPresenter<CommentsMvpView>> {
  private final ActivityModule module;
  private final Provider<CommentsPresenter<CommentsMvpView>> presenterProvider;

  public ActivityModule_ProvideCommentsPresenterFactory(ActivityModule module, Provider<CommentsPresenter<CommentsMvpView>> presenterProvider) {  
    // These asserts are skipped unless the JVM enables assertions. In that case a null argument is
    // kept and only shows up when get() dereferences it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommentsMvpPresenter<CommentsMvpView> get() {  
    return Preconditions.checkNotNull(
        module.provideCommentsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsMvpPresenter<CommentsMvpView>> create(ActivityModule module, Provider<CommentsPresenter<CommentsMvpView>> presenterProvider) {  
    // Builds the factory from a module and a presenter provider; the result is returned as the
    // Factory interface.
    return new ActivityModule_ProvideCommentsPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideCommentsPresenter(CommentsPresenter)}.
   */
  public static CommentsMvpPresenter<CommentsMvpView> proxyProvideCommentsPresenter(ActivityModule instance, CommentsPresenter<CommentsMvpView> presenter) {  
    return instance.provideCommentsPresenter(presenter);
  }
}
