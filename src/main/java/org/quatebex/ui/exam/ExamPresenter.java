/*
 * Fetches one exam for the current user on the io scheduler and delivers the reply on the UI
 * scheduler to the attached view. The subscription is added to the CompositeDisposable held by
 * BasePresenter. The loading indicator is shown before the call and hidden when a reply arrives,
 * or when an error arrives while the view is attached.
 */
package org.quatebex.ui.exam;

import com.androidnetworking.error.ANError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.data.network.model.ExamResponse;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

/**
 * Presenter for the exam details screen: loads the exam for the current user.
 */
public class ExamPresenter<V extends ExamMvpView> extends BasePresenter<V>
        implements ExamMvpPresenter<V> {
    @Inject
    public ExamPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared(String exam_id) {
        // Server codes: 1 shows the exam, -1 shows the message, -2 logs out.
        getMvpView().showLoading();
        // The current user id is sent in string form alongside the exam id, e.g. 42 becomes "42".
        getCompositeDisposable().add(getDataManager().getExamApiCall(exam_id, "" + getDataManager().getCurrentUserId()).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ExamResponse>() {
                    @Override
                    public void accept(@NonNull ExamResponse response) throws Exception {
                        getMvpView().hideLoading();
                        // A null response, or any code other than 1, -1 or -2, only hides the
                        // loading indicator and changes nothing else.
                        if (response != null && response.getCode() == 1) {
                            getMvpView().updateExam(response.getContent());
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
                        // Only networking-library errors go to handleApiError; any other throwable
                        // leaves the screen with loading hidden and no message.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }
}
