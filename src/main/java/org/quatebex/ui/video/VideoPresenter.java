/*
 * Makes the video screen's network calls and reports their results to the attached VideoMvpView.
 * Each public method subscribes on the io scheduler, observes on the ui scheduler, and adds its
 * subscription to the shared CompositeDisposable. The statistic and like responses are checked for
 * code -1, which shows the server message, and code -2, which logs the user out. Error handlers
 * return early when no view is attached, and only ANError failures reach handleApiError.
 */
package org.quatebex.ui.video;

import com.androidnetworking.error.ANError;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.quatebex.R;
import org.quatebex.data.DataManager;
import org.quatebex.data.network.model.LikeResponse;
import org.quatebex.data.network.model.StaticsResponse;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

public class VideoPresenter<V extends VideoMvpView> extends BasePresenter<V>
        implements VideoMvpPresenter<V> {

    @Inject
    public VideoPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
    }

    @Override
    public void doDownloadFile(String fileUrl) {
        // The loading indicator shown here is hidden on success, and on error only while a view is
        // still attached.
        getMvpView().showLoading();
        // The file name is the text after the last slash, so .../media/clip.mp4 gives clip.mp4. A
        // URL with no slash gives the whole string, because lastIndexOf returns -1, and a URL
        // ending in a slash gives an empty name.
        String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        // getDownloadDir is called on the calling thread while the request is being built; the
        // download itself runs on the io scheduler.
        getCompositeDisposable().add(Rx2AndroidNetworking.download(fileUrl, getMvpView().getDownloadDir().getAbsolutePath(), fileName)
                .build()
                .getDownloadObservable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String filePath) throws Exception {
                        // The saved file path passed in is not used; the user sees only a fixed
                        // saved message.
                        getMvpView().hideLoading();
                        getMvpView().showDailogMessage(R.string.msg_video_saved);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // After detach there is no view to update, so the error is dropped.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Errors other than ANError get no handling beyond hiding the loading
                        // indicator.
                        if(throwable instanceof ANError) {
                            ANError anError =(ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void onUpdateVideoStatic(String videoId, String action) {
        // The current user id is turned into a String for this call, while both like calls pass it
        // unconverted.
        getCompositeDisposable().add(getDataManager().doUpdateVideoStaticApiCall(videoId,action,String.valueOf(getDataManager().getCurrentUserId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StaticsResponse>() {
                    @Override
                    public void accept(@NonNull StaticsResponse response) throws Exception {
                        // Any other code, or a null response, leaves the view unchanged.
                        if (response != null && response.getCode() == -1) {
                            getMvpView().showDailogMessage(response.getMessage());
                        }
                        else if (response != null && response.getCode() == -2) {
                            getMvpView().logout();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        if(throwable instanceof ANError) {
                            ANError anError =(ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void onGetLikeStatusVideo(String videoId){
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getLikeVideoApiCall(getDataManager().getCurrentUserId(),videoId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LikeResponse>() {
                    @Override
                    public void accept(@NonNull LikeResponse likeResponse) throws Exception {
                        getMvpView().hideLoading();
                        // The code checks match the statistic call, but every other outcome goes
                        // to updateVideoLikeStatus, including a null response, so that callback
                        // must accept null.
                        if (likeResponse != null && likeResponse.getCode() == -1) {
                            getMvpView().showDailogMessage(likeResponse.getMessage());
                        }
                        else if (likeResponse != null && likeResponse.getCode() == -2) {
                            getMvpView().logout();
                        }
                        else{
                            getMvpView().updateVideoLikeStatus(likeResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if(throwable instanceof ANError) {
                            ANError anError =(ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }
    @Override
    public void doVideoLike(String videoId){
        // Differs from onGetLikeStatusVideo only in the API call; its response goes to the same
        // updateVideoLikeStatus callback, so the view handles both responses the same way.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doLikeVideoApiCall(getDataManager().getCurrentUserId(),videoId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LikeResponse>() {
                    @Override
                    public void accept(@NonNull LikeResponse likeResponse) throws Exception {
                        getMvpView().hideLoading();
                        if (likeResponse != null && likeResponse.getCode() == -1) {
                            getMvpView().showDailogMessage(likeResponse.getMessage());
                        }
                        else if (likeResponse != null && likeResponse.getCode() == -2) {
                            getMvpView().logout();
                        }
                        else{
                            getMvpView().updateVideoLikeStatus(likeResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if(throwable instanceof ANError) {
                            ANError anError =(ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

}
