/*
 * View callbacks for the comments screen: receive a loaded list of comments, or a single comment
 * to insert.
 */
package org.quatebex.ui.comments;

import java.util.List;

import org.quatebex.data.network.model.CommentsResponse;
import org.quatebex.ui.base.MvpView;

public interface CommentsMvpView extends MvpView {

    void updateComments(List<CommentsResponse.ContentBean> comments);

    void onInsertComment(CommentsResponse.ContentBean comment);
}
