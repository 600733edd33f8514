/*
 * Supplies a CompositeDisposable from ActivityModule. get() asks the module on each call and
 * throws on a null result. Whether each call yields a new composite or a shared one depends
 * entirely on provideCompositeDisposable().
 */
package org.quatebex.di.module;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Written by hand in the shape Dagger 2.10 generates, since ActivityModule is kept out of the
 * annotation processors.
 */
public final class ActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ActivityModule module;

  public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ActivityModule module) {
    return new ActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Same module call as get() but without its null check.
   */
  public static CompositeDisposable proxyProvideCompositeDisposable(ActivityModule instance) {
    return instance.provideCompositeDisposable();
  }
}
