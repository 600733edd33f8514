/*
 * Exposes the module's provideCategoriesAdapter as a Dagger Factory. The only state is the
 * ActivityModule reference, which get() calls again each time it is asked for a CategoriesAdapter.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.quatebex.ui.main.categories.CategoriesAdapter;

public final class ActivityModule_ProvideCategoriesAdapterFactory implements Factory<CategoriesAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCategoriesAdapterFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CategoriesAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideCategoriesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesAdapter> create(ActivityModule module) {  
    // Static builder for the factory, equivalent to calling the constructor with the same module.
    return new ActivityModule_ProvideCategoriesAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideCategoriesAdapter()}.
   */
  public static CategoriesAdapter proxyProvideCategoriesAdapter(ActivityModule instance) {  
    return instance.provideCategoriesAdapter();
  }
}
