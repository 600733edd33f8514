/*
 * Exposes the module's provideExamQuestionsAdapter as a Dagger Factory. Each get() asks the stored
 * ActivityModule for an ExamQuestionsAdapter, and create() or the static proxy offer the other two
 * entry points.
 */
package org.quatebex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.quatebex.ui.exam.questions.ExamQuestionsAdapter;

public final class ActivityModule_ProvideExamQuestionsAdapterFactory implements Factory<ExamQuestionsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideExamQuestionsAdapterFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ExamQuestionsAdapter get() {  
    // Null from the module is rejected here with a NullPointerException rather than handed to the
    // caller.
    return Preconditions.checkNotNull(
        module.provideExamQuestionsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamQuestionsAdapter> create(ActivityModule module) {  
    return new ActivityModule_ProvideExamQuestionsAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideExamQuestionsAdapter()}.
   */
  public static ExamQuestionsAdapter proxyProvideExamQuestionsAdapter(ActivityModule instance) {  
    return instance.provideExamQuestionsAdapter();
  }
}
