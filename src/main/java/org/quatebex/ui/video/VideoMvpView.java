/*
 * Callbacks for the video presenter to update like and statistic state on screen, plus the folder
 * that downloads go into.
 */
package org.quatebex.ui.video;

import java.io.File;

import org.quatebex.data.network.model.LikeResponse;
import org.quatebex.ui.base.MvpView;

public interface VideoMvpView extends MvpView {
    void updateStateLikeButton(boolean likeState);
    void updateVideoStatic();
    void updateVideoLikeStatus(LikeResponse likeResponse);
    File getDownloadDir();
}
