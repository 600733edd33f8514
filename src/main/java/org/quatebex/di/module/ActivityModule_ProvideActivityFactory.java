/*
 * Supplies the activity held by ActivityModule to the dependency graph. get() asks the module on
 * every call and turns a null result into an exception, so a caller never receives null from it.
 * create() binds one module to a new factory.
 */
package org.quatebex.di.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Written by hand in the shape Dagger 2.10 generates, since ActivityModule is kept out of the
 * annotation processors.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Calls the module directly, without get()'s null check, so a null from the module passes
   * through.
   */
  public static AppCompatActivity proxyProvideActivity(ActivityModule instance) {
    return instance.provideActivity();
  }
}
