/*
 * Wraps the ActivityModule's no-argument provideBlogNewsAdapter method as a Dagger Factory. get()
 * asks the module for a BlogNewsAdapter on every call, and the factory keeps only the module
 * reference.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.quatebex.ui.bloglist.BlogNewsAdapter;

public final class ActivityModule_ProvideBlogNewsAdapterFactory implements Factory<BlogNewsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideBlogNewsAdapterFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BlogNewsAdapter get() {  
    // A null adapter from the module is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideBlogNewsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlogNewsAdapter> create(ActivityModule module) {  
    return new ActivityModule_ProvideBlogNewsAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideBlogNewsAdapter()}.
   */
  public static BlogNewsAdapter proxyProvideBlogNewsAdapter(ActivityModule instance) {  
    return instance.provideBlogNewsAdapter();
  }
}
