/*
 * Presenter contract for the About screen, adding no methods to MvpPresenter.
 */
package org.quatebex.ui.about;

import org.quatebex.di.PerActivity;
import org.quatebex.ui.base.MvpPresenter;

@PerActivity
public interface AboutMvpPresenter<V extends AboutMvpView> extends MvpPresenter<V> {

}
