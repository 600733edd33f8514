package org.quatebex.ui.main.blog;

import org.quatebex.ui.base.MvpPresenter;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public interface BlogCategoriesMvpPresenter<V extends BlogCategoriesMvpView> extends MvpPresenter<V> {
}
