/*
 * Exposes the exam-questions presenter as a Dagger Factory. get() draws an ExamQuestionsPresenter
 * from presenterProvider, hands it to ActivityModule.provideExamQuestionsPresenter, and returns
 * the ExamQuestionsMvpPresenter it yields. The static create() builds the factory, and the proxy
 * lets a caller pass its own presenter to the module.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.quatebex.ui.exam.questions.ExamQuestionsMvpPresenter;
import org.quatebex.ui.exam.questions.ExamQuestionsMvpView;
import org.quatebex.ui.exam.questions.ExamQuestionsPresenter;

public final class ActivityModule_ProvideExamQuestionsPresenterFactory implements Factory<ExamQuestionsMvpPresenter<ExamQuestionsMvpView>> {
  private final ActivityModule module;
  private final Provider<ExamQuestionsPresenter<ExamQuestionsMvpView>> presenterProvider;

  public ActivityModule_ProvideExamQuestionsPresenterFactory(ActivityModule module, Provider<ExamQuestionsPresenter<ExamQuestionsMvpView>> presenterProvider) {  
    // Java asserts only run when assertions are enabled. With them off, a null module or provider
    // is stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExamQuestionsMvpPresenter<ExamQuestionsMvpView> get() {  
    return Preconditions.checkNotNull(
        module.provideExamQuestionsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamQuestionsMvpPresenter<ExamQuestionsMvpView>> create(ActivityModule module, Provider<ExamQuestionsPresenter<ExamQuestionsMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideExamQuestionsPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideExamQuestionsPresenter(ExamQuestionsPresenter)}.
   */
  public static ExamQuestionsMvpPresenter<ExamQuestionsMvpView> proxyProvideExamQuestionsPresenter(ActivityModule instance, ExamQuestionsPresenter<ExamQuestionsMvpView> presenter) {  
    // This path skips the provider lookup and the non-null check that get() performs.
    return instance.provideExamQuestionsPresenter(presenter);
  }
}
