/*
 * Builds a new CategoriesPresenter on each get(). It takes a data manager, a scheduler provider
 * and a CompositeDisposable from its providers and constructs the presenter with them. It then
 * runs the members injector on the new instance before returning it. create is a static shortcut
 * for the constructor, and the type parameter V passes through unchanged.
 */
package org.quatebex.ui.main.categories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.quatebex.data.DataManager;
import org.quatebex.utils.rx.SchedulerProvider;

public final class CategoriesPresenter_Factory<V extends CategoriesMvpView>
    implements Factory<CategoriesPresenter<V>> {
  private final MembersInjector<CategoriesPresenter<V>> categoriesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CategoriesPresenter_Factory(
      MembersInjector<CategoriesPresenter<V>> categoriesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // As with any assert, these checks are skipped unless assertions are enabled at runtime.
    assert categoriesPresenterMembersInjector != null;
    this.categoriesPresenterMembersInjector = categoriesPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CategoriesPresenter<V> get() {
    // Constructor injection happens first and field injection second, so injected fields are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(
        categoriesPresenterMembersInjector,
        new CategoriesPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends CategoriesMvpView> Factory<CategoriesPresenter<V>> create(
      MembersInjector<CategoriesPresenter<V>> categoriesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CategoriesPresenter_Factory<V>(
        categoriesPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
