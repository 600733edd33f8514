/*
 * Runs two DataManager calls, each on the io scheduler, with replies observed on the UI scheduler
 * and subscriptions held in BasePresenter's CompositeDisposable. onViewPrepared loads an exam's
 * questions and hands them to updateQuestions. onSubmit sends the answer map with the current user
 * id and hands the scored result to onExamSubmitted. Both map server codes the same way and pass
 * networking-library errors to handleApiError.
 */
package org.quatebex.ui.exam.questions;

import com.androidnetworking.error.ANError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.data.network.model.ExamQuestionsResponse;
import org.quatebex.data.network.model.ExamSubmitResponse;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

/**
 * Presenter for the exam questions screen: loads the questions and submits the answers.
 */
public class ExamQuestionsPresenter<V extends ExamQuestionsMvpView> extends BasePresenter<V>
        implements ExamQuestionsMvpPresenter<V> {
    @Inject
    public ExamQuestionsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared(String exam_id) {
        // Server codes: 1 shows the questions, -1 shows the message, -2 logs out.
        getMvpView().showLoading();
        // Only the exam id is sent here; the user id is sent only on submit.
        getCompositeDisposable().add(getDataManager().getExamQuestionsApiCall(exam_id).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ExamQuestionsResponse>() {
                    @Override
                    public void accept(@NonNull ExamQuestionsResponse response) throws Exception {
                        getMvpView().hideLoading();
                        // A null response or an unlisted code only hides the loading indicator and
                        // leaves the list as it was.
                        if (response != null && response.getCode() == 1) {
                            getMvpView().updateQuestions(response.getContent());
                        } else if (response != null && response.getCode() == -1) {
                            getMvpView().showDailogMessage(response.getMessage());
                        } else if (response != null && response.getCode() == -2) {
                            getMvpView().logout();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // If the view detached before the error arrived, all UI work is skipped.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Any other throwable is dropped once loading is hidden, and no message is
                        // shown.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    /**
     * exam_id is not sent on its own, so the answer map must already hold it under "ExamId", as
     * the activity adds it.
     */
    @Override
    public void onSubmit(String exam_id, HashMap<String, String> answers) {
        // Server codes: 1 shows the result, -1 shows the message, -2 logs out.
        getMvpView().showLoading();
        // The current user id is sent in string form beside the answer map.
        getCompositeDisposable().add(getDataManager().doExamSubmitApiCall(answers, "" + getDataManager().getCurrentUserId()).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ExamSubmitResponse>() {
                    @Override
                    public void accept(@NonNull ExamSubmitResponse response) throws Exception {
                        getMvpView().hideLoading();
                        // Only code 1 reaches the result dialog; a null response or an unlisted
                        // code leaves the questions screen open with no message.
                        if (response != null && response.getCode() == 1) {
                            getMvpView().onExamSubmitted(response.getContent());
                        } else if (response != null && response.getCode() == -1) {
                            getMvpView().showDailogMessage(response.getMessage());
                        } else if (response != null && response.getCode() == -2) {
                            getMvpView().logout();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A submit error that arrives after the screen is gone is ignored.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Errors from outside the networking library only hide the loading
                        // indicator.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }
}
