/*
 * Presenter contract for the comments screen: load one page of a post's comments, or post a new
 * comment, with a flag for blog posts.
 */
package org.quatebex.ui.comments;

import org.quatebex.di.PerActivity;
import org.quatebex.ui.base.MvpPresenter;

@PerActivity
public interface CommentsMvpPresenter<V extends CommentsMvpView> extends MvpPresenter<V> {

    void getCommentsList(String postID, int pageNumber, boolean isBlog);

    void postComment(String postID, String Comment, boolean isBlog);
}
