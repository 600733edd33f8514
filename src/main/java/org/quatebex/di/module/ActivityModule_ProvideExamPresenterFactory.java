/*
 * Exposes the exam presenter as a Dagger Factory. get() takes an ExamPresenter from
 * presenterProvider, passes it through ActivityModule.provideExamPresenter, and returns it as
 * ExamMvpPresenter. Nothing is cached, so each call repeats both lookups.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.exam.ExamMvpPresenter;
import org.quatebex.ui.exam.ExamMvpView;
import org.quatebex.ui.exam.ExamPresenter;

public final class ActivityModule_ProvideExamPresenterFactory implements Factory<ExamMvpPresenter<ExamMvpView>> {
  private final ActivityModule module;
  private final Provider<ExamPresenter<ExamMvpView>> presenterProvider;

  public ActivityModule_ProvideExamPresenterFactory(ActivityModule module, Provider<ExamPresenter<ExamMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExamMvpPresenter<ExamMvpView> get() {  
    // The argument is evaluated first, so presenterProvider.get() runs before the module method.
    // The module's result must be non-null, or checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideExamPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamMvpPresenter<ExamMvpView>> create(ActivityModule module, Provider<ExamPresenter<ExamMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideExamPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideExamPresenter(ExamPresenter)}.
   */
  public static ExamMvpPresenter<ExamMvpView> proxyProvideExamPresenter(ActivityModule instance, ExamPresenter<ExamMvpView> presenter) {  
    return instance.provideExamPresenter(presenter);
  }
}
