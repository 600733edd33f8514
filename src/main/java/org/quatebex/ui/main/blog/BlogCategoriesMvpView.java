package org.quatebex.ui.main.blog;

import org.quatebex.ui.base.MvpView;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public interface BlogCategoriesMvpView extends MvpView {
}
