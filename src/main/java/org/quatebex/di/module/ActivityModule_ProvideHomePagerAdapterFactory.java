/*
 * Dagger factory that supplies a HomePagerAdapter by asking ActivityModule to build one from the
 * AppCompatActivity its provider returns. The container wires it through create(), and get() then
 * runs on each request. The static proxy calls the same module method for callers that already
 * hold an activity.
 */
package org.quatebex.di.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.main.HomePagerAdapter;

public final class ActivityModule_ProvideHomePagerAdapterFactory implements Factory<HomePagerAdapter> {
  private final ActivityModule module;
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideHomePagerAdapterFactory(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomePagerAdapter get() {
    // Fetches a fresh activity from the provider on each call, with nothing cached here. If the
    // module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHomePagerAdapter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePagerAdapter> create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideHomePagerAdapterFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityModule#provideHomePagerAdapter(AppCompatActivity)}. */
  public static HomePagerAdapter proxyProvideHomePagerAdapter(
      ActivityModule instance, AppCompatActivity activity) {
    return instance.provideHomePagerAdapter(activity);
  }
}
