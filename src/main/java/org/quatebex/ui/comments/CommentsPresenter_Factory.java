/*
 * Builds CommentsPresenter instances for the dependency injector. Each get call pulls a
 * DataManager, SchedulerProvider and CompositeDisposable from its providers and constructs the
 * presenter with them. It then runs the members injector on that presenter before returning it.
 * create is a static shortcut to the constructor.
 */
package org.quatebex.ui.comments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.quatebex.data.DataManager;
import org.quatebex.utils.rx.SchedulerProvider;

public final class CommentsPresenter_Factory<V extends CommentsMvpView> implements Factory<CommentsPresenter<V>> {
  private final MembersInjector<CommentsPresenter<V>> commentsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CommentsPresenter_Factory(
      MembersInjector<CommentsPresenter<V>> commentsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled.
    // Otherwise a null provider is stored and fails with a NullPointerException once get
    // dereferences it.
    assert commentsPresenterMembersInjector != null;
    this.commentsPresenterMembersInjector = commentsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CommentsPresenter<V> get() {
    // Constructor injection happens first and member injection second, so any injected fields are
    // set only after the constructor has run.
    return MembersInjectors.injectMembers(
        commentsPresenterMembersInjector,
        new CommentsPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends CommentsMvpView> Factory<CommentsPresenter<V>> create(
      MembersInjector<CommentsPresenter<V>> commentsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CommentsPresenter_Factory<V>(
        commentsPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
