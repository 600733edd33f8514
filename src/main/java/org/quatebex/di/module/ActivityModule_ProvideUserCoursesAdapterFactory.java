/*
 * Dagger factory that supplies a MycoursesAdapter by calling
 * ActivityModule.provideUserCoursesAdapter. That provider has no dependencies, so only the module
 * instance is stored.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.quatebex.ui.main.mycourses.MycoursesAdapter;

public final class ActivityModule_ProvideUserCoursesAdapterFactory
    implements Factory<MycoursesAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideUserCoursesAdapterFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MycoursesAdapter get() {
    // Each get() asks the module again, and nothing is cached in this class. A null result becomes
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserCoursesAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MycoursesAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideUserCoursesAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideUserCoursesAdapter()}. */
  public static MycoursesAdapter proxyProvideUserCoursesAdapter(ActivityModule instance) {
    return instance.provideUserCoursesAdapter();
  }
}
