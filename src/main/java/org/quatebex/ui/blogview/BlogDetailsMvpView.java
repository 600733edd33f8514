package org.quatebex.ui.blogview;

import org.quatebex.ui.base.MvpView;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public interface BlogDetailsMvpView extends MvpView {
}
