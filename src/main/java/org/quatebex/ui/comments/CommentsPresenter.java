/*
 * Loads paged comments and posts new comments for a post, and the isBlog flag picks the blog or
 * video endpoints. getCommentsList and postComment show the loading indicator, then hand off to
 * one of four helpers. Each helper runs a DataManager call on the io scheduler and delivers its
 * result on the ui scheduler. Each subscription is added to the CompositeDisposable passed to
 * BasePresenter. Response code 1 counts as success, and errors of type ANError go to
 * handleApiError.
 */
package org.quatebex.ui.comments;

import com.androidnetworking.error.ANError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.quatebex.R;
import org.quatebex.data.DataManager;
import org.quatebex.data.network.model.ComentInsertResponse;
import org.quatebex.data.network.model.CommentsResponse;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;

/**
 * Generic over the view type so any CommentsMvpView implementation can attach; the three
 * dependencies are passed straight to BasePresenter.
 */
public class CommentsPresenter<V extends CommentsMvpView> extends BasePresenter<V> implements CommentsMvpPresenter<V> {

    @Inject
    public CommentsPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }


    @Override
    public void getCommentsList(String postID, int pageNumber, boolean isBlog) {
        // Loading is shown once before the branch, so each helper only has to hide it. Helpers
        // hide it on every success and on every error that arrives while the view is attached.
        getMvpView().showLoading();
        if(isBlog) {
            getBlogCall(postID, pageNumber);
        }else {
            getVideoCall(postID, pageNumber);
        }
    }

    void getBlogCall(String postID, int pageNumber) {
        // Subscribing on io and observing on ui means both consumers below call the view on the
        // main thread. Adding the disposable to the shared composite ties this request to the
        // presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager().getBlogCommentsApiCall(postID, pageNumber, 20)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CommentsResponse>() {
                    @Override
                    public void accept(@NonNull CommentsResponse response) throws Exception {
                        // Code 1 hands the content list to the view, and code -2 with null content
                        // logs the user out. Any other code, or a null response, only hides
                        // loading and shows no message.
                        if (response != null && response.getCode() == 1) {
                            getMvpView().updateComments(response.getContent());
                        } else if (response != null && response.getContent() == null && response.getCode() == -2) {
                            getMvpView().logout();
                        }
                        getMvpView().hideLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failure that arrives after the view has detached is dropped without
                        // touching the view.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();

                        // Only ANError reaches handleApiError; any other throwable just hides the
                        // loading indicator.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    void getVideoCall(String postID, int pageNumber) {
        // Same flow as getBlogCall except for the DataManager call, so a change to response
        // handling must be made in both methods.
        getCompositeDisposable().add(getDataManager().getCommentsApiCall(postID, pageNumber, 20)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CommentsResponse>() {
                    @Override
                    public void accept(@NonNull CommentsResponse response) throws Exception {
                        if (response != null && response.getCode() == 1) {
                            getMvpView().updateComments(response.getContent());
                        } else if (response != null && response.getContent() == null && response.getCode() == -2) {
                            getMvpView().logout();
                        }
                        getMvpView().hideLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();

                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }




    @Override
    public void postComment(String postID, String Comment, boolean isBlog) {
        // When the logged-in mode is 4, an error dialog is shown and no request is sent. Loading
        // is never shown on that path, so nothing needs hiding.
        if (getDataManager().getCurrentUserLoggedInMode() == 4) {
            getMvpView().showDailogMessage(R.string.api_default_error);
        } else {

            getMvpView().showLoading();
            if(isBlog) {
                insertBlog(postID, Comment);
            }else {
                insertVideo(postID, Comment);
            }
        }
    }

    void insertBlog(String postID, String Comment) {
        // The current user id is read and turned into a string when the call is built, before the
        // request is subscribed.
        getCompositeDisposable().add(getDataManager().doInserBlogCommentApiCall(postID, Comment, String.valueOf(getDataManager().getCurrentUserId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ComentInsertResponse>() {
                    @Override
                    public void accept(@NonNull ComentInsertResponse comentInsertResponse) throws Exception {

                        // Only code 1 passes the inserted content to onInsertComment; other codes
                        // or a null response hide loading without telling the user.
                        if (comentInsertResponse != null && comentInsertResponse.getCode() == 1) {
                            getMvpView().onInsertComment(comentInsertResponse.getContent());
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Same detached-view guard as in the comment-loading calls.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }


                }));
    }

    void insertVideo(String postID, String Comment) {
        // Mirrors insertBlog with the video insert call, so keep the two in step.
        getCompositeDisposable().add(getDataManager().doInserCommentApiCall(postID, Comment, String.valueOf(getDataManager().getCurrentUserId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ComentInsertResponse>() {
                    @Override
                    public void accept(@NonNull ComentInsertResponse comentInsertResponse) throws Exception {

                        if (comentInsertResponse != null && comentInsertResponse.getCode() == 1) {
                            getMvpView().onInsertComment(comentInsertResponse.getContent());
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }


                }));
    }
}
