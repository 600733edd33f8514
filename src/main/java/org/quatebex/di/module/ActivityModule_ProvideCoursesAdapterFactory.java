/*
 * Exposes the module's no-argument provideCoursesAdapter as a Dagger Factory. get() requests a
 * CoursesAdapter from the stored ActivityModule each time it is called.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.quatebex.ui.category.CoursesAdapter;

public final class ActivityModule_ProvideCoursesAdapterFactory implements Factory<CoursesAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCoursesAdapterFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CoursesAdapter get() {  
    // A null from the module is not passed on; checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideCoursesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoursesAdapter> create(ActivityModule module) {  
    return new ActivityModule_ProvideCoursesAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideCoursesAdapter()}.
   */
  public static CoursesAdapter proxyProvideCoursesAdapter(ActivityModule instance) {  
    return instance.provideCoursesAdapter();
  }
}
