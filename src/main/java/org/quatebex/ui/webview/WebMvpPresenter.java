package org.quatebex.ui.webview;

import org.quatebex.ui.base.MvpPresenter;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public interface WebMvpPresenter<V extends WebMvpView> extends MvpPresenter<V> {
}
