/*
 * Presenter actions for the video screen, scoped per activity: downloading a file, recording a
 * view statistic, and reading or setting a video's like state.
 */
package org.quatebex.ui.video;

import org.quatebex.di.PerActivity;
import org.quatebex.ui.base.MvpPresenter;

@PerActivity
public interface VideoMvpPresenter<V extends VideoMvpView> extends MvpPresenter<V> {

    void doDownloadFile(String fileUrl);

    void onUpdateVideoStatic(String videoId, String action);

    void onGetLikeStatusVideo(String videoId);

    void doVideoLike(String videoId);
}
