/*
 * Exposes ActivityModule.provideGridLayoutManager as a Dagger Factory. It holds providers for the
 * activity and for the row count, and on each get() it reads both and passes them to the module.
 * The static proxy takes an activity and a primitive int directly.
 */
package org.quatebex.di.module;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ActivityModule module;
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<Integer> rowsProvider;

  public ActivityModule_ProvideGridLayoutManagerFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider, Provider<Integer> rowsProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rowsProvider != null;
    this.rowsProvider = rowsProvider;
  }

  @Override
  public GridLayoutManager get() {  
    // The arguments are evaluated left to right, so the activity is fetched before the row count.
    // The Integer from rowsProvider is unboxed to int, so a null row count throws a
    // NullPointerException before the module is reached. A null result from the module is also
    // rejected.
    return Preconditions.checkNotNull(
        module.provideGridLayoutManager(activityProvider.get(), rowsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(ActivityModule module, Provider<AppCompatActivity> activityProvider, Provider<Integer> rowsProvider) {  
    return new ActivityModule_ProvideGridLayoutManagerFactory(module, activityProvider, rowsProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideGridLayoutManager(AppCompatActivity, int)}.
   */
  public static GridLayoutManager proxyProvideGridLayoutManager(ActivityModule instance, AppCompatActivity activity, int rows) {  
    return instance.provideGridLayoutManager(activity, rows);
  }
}
