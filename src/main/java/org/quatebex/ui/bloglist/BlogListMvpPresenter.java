package org.quatebex.ui.bloglist;

import org.quatebex.ui.base.MvpPresenter;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public interface BlogListMvpPresenter<V extends BlogListMvpView> extends MvpPresenter<V> {
}
