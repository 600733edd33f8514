/*
 * Dagger factory that supplies a SearchAdapter from ActivityModule.provideSearchAdapter. That
 * method takes no dependencies, so the factory holds only the module instance.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.quatebex.ui.search.SearchAdapter;

public final class ActivityModule_ProvideSearchAdapterFactory implements Factory<SearchAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSearchAdapterFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchAdapter get() {
    // Calls the module on every get(), with no caching in this class. If the module returns null,
    // this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideSearchAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSearchAdapter()}. */
  public static SearchAdapter proxyProvideSearchAdapter(ActivityModule instance) {
    return instance.provideSearchAdapter();
  }
}
