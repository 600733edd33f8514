/*
 * View contract for the About screen, adding no methods to MvpView.
 */
package org.quatebex.ui.about;

import org.quatebex.ui.base.MvpView;

public interface AboutMvpView extends MvpView {

}
