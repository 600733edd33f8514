package org.quatebex.ui.blogview;

import org.quatebex.ui.base.MvpPresenter;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public interface BlogDetailsMvpPresenter<V extends BlogDetailsMvpView> extends MvpPresenter<V> {
}
