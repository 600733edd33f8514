/*
 * Loads one category's courses for the view. It shows a loading state, runs the server call off
 * the main thread, and on the main thread routes the response by its code to the course list, a
 * logout or a message dialog. A failed request hides the loading state and passes network errors
 * to the base class's handler.
 */
package org.quatebex.ui.main.courses;

import com.androidnetworking.error.ANError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.data.network.model.CoursesResponse;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

public class CoursesPresenter<V extends CoursesMvpView> extends BasePresenter<V>
        implements CoursesMvpPresenter<V> {

    @Inject
    public CoursesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared(String categoryId) {
        getMvpView().showLoading();
        // The subscription joins the presenter's other calls in its composite disposable. The call
        // runs on the io scheduler, and both consumers run on the ui one, where views may be
        // touched.
        getCompositeDisposable().add(getDataManager()
                .getCoursesByCategoryApiCall(categoryId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CoursesResponse>() {
                    @Override
                    public void accept(@NonNull CoursesResponse response) throws Exception {
                        getMvpView().hideLoading();
                        // Code 1 shows the courses, code -2 logs out, and any other code shows the
                        // response's message.
                        if (response.getCode() == 1) {
                            getMvpView().updateCourses(response.getContent());
                        } else if (response.getCode() == -2) {
                            getMvpView().logout();
                        } else {
                            getMvpView().showDailogMessage(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failure that arrives after the view has detached is dropped.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Other throwables only hide the loading state.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }
}
