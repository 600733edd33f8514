/*
 * Exposes ActivityModule.provideCommentsAdapter as a Dagger Factory. get() goes back to the module
 * on each call for a CommentsAdapter, and the factory holds nothing else.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.quatebex.ui.comments.CommentsAdapter;

public final class ActivityModule_ProvideCommentsAdapterFactory implements Factory<CommentsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCommentsAdapterFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentsAdapter get() {  
    // Preconditions.checkNotNull rejects a null adapter from the module with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCommentsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsAdapter> create(ActivityModule module) {  
    return new ActivityModule_ProvideCommentsAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideCommentsAdapter()}.
   */
  public static CommentsAdapter proxyProvideCommentsAdapter(ActivityModule instance) {  
    return instance.provideCommentsAdapter();
  }
}
