/*
 * Presenter contract for the categories screen, adding one call that starts loading categories
 * once the view is ready.
 */
package org.quatebex.ui.main.categories;

import org.quatebex.di.PerActivity;
import org.quatebex.ui.base.MvpPresenter;

@PerActivity
public interface CategoriesMvpPresenter<V extends CategoriesMvpView> extends MvpPresenter<V> {
    void onViewPrepared();
}
