/*
 * Dagger factory that hands out the MyCourses presenter under its MvpPresenter interface type.
 * Each get() fetches a MyCoursesPresenter from the injected provider and passes it to
 * ActivityModule.providePurchasesPresenter, which decides what is returned. create() builds the
 * factory for the container, and the static proxy calls the module method directly with a
 * presenter already built.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.main.mycourses.MyCoursesMvpPresenter;
import org.quatebex.ui.main.mycourses.MyCoursesMvpView;
import org.quatebex.ui.main.mycourses.MyCoursesPresenter;

public final class ActivityModule_ProvidePurchasesPresenterFactory
    implements Factory<MyCoursesMvpPresenter<MyCoursesMvpView>> {
  private final ActivityModule module;
  private final Provider<MyCoursesPresenter<MyCoursesMvpView>> presenterProvider;

  public ActivityModule_ProvidePurchasesPresenterFactory(
      ActivityModule module,
      Provider<MyCoursesPresenter<MyCoursesMvpView>> presenterProvider) {
    // These are Java assert statements, so they are evaluated only when assertions are enabled at
    // runtime.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyCoursesMvpPresenter<MyCoursesMvpView> get() {
    // A null from the module method ends in a NullPointerException carrying this message rather
    // than a null injection.
    return Preconditions.checkNotNull(
        module.providePurchasesPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCoursesMvpPresenter<MyCoursesMvpView>> create(
      ActivityModule module,
      Provider<MyCoursesPresenter<MyCoursesMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePurchasesPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providePurchasesPresenter(MyCoursesPresenter)}. */
  public static MyCoursesMvpPresenter<MyCoursesMvpView> proxyProvidePurchasesPresenter(
      ActivityModule instance, MyCoursesPresenter<MyCoursesMvpView> presenter) {
    return instance.providePurchasesPresenter(presenter);
  }
}
