/*
 * Exposes the module's provideCourseContentAdapter as a Dagger Factory. The ActivityModule is its
 * only field, and get() calls it anew on every request for a CourseContentAdapter.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.quatebex.ui.course.CourseContentAdapter;

public final class ActivityModule_ProvideCourseContentAdapterFactory implements Factory<CourseContentAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCourseContentAdapterFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseContentAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideCourseContentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseContentAdapter> create(ActivityModule module) {  
    return new ActivityModule_ProvideCourseContentAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideCourseContentAdapter()}.
   */
  public static CourseContentAdapter proxyProvideCourseContentAdapter(ActivityModule instance) {  
    // Returns the module's adapter as is, without the null check that get() applies.
    return instance.provideCourseContentAdapter();
  }
}
