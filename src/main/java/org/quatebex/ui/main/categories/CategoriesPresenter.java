/*
 * Loads categories for the view. onViewPrepared shows the loading indicator, runs the data
 * manager's categories call on the io scheduler and delivers the result on the ui scheduler. A
 * response with code 1 passes its category list to the view. The subscription is held in the
 * CompositeDisposable given to the constructor. On error, loading is hidden only while the view is
 * attached, and network errors go to handleApiError.
 */
package org.quatebex.ui.main.categories;

import com.androidnetworking.error.ANError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.data.network.model.CategoriesResponse;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

public class CategoriesPresenter<V extends CategoriesMvpView> extends BasePresenter<V>
        implements CategoriesMvpPresenter<V> {

    @Inject
    public CategoriesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getCategoriesApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CategoriesResponse>() {
                    @Override
                    public void accept(@NonNull CategoriesResponse response) throws Exception {
                        // Code 1 is the only case that updates the list; any other response leaves
                        // the view's content as it is.
                        if (response != null && response.getCode() == 1) {
                            getMvpView().updateCategories(response.getContent().getAll_category());
                        } else if (response != null && response.getContent() != null
                                || response != null && response.getContent() != null
                                || response == null || response.getContent() == null) {

                        }
                        // Runs for every response that reaches this consumer, whatever its code.
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A detached view gets no callbacks from a failed call.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Throwables of any other type are dropped after the loading indicator is
                        // hidden.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }
}
