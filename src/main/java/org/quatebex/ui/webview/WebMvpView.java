package org.quatebex.ui.webview;

import org.quatebex.ui.base.MvpView;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public interface WebMvpView extends MvpView {
}
