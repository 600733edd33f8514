/*
 * View contract for the categories screen; beyond MvpView it only receives the category list to
 * display.
 */
package org.quatebex.ui.main.categories;

import java.util.List;

import org.quatebex.data.network.model.CategoriesResponse;
import org.quatebex.ui.base.MvpView;

public interface CategoriesMvpView extends MvpView {

    void updateCategories(List<CategoriesResponse.ContentBean.CategoryBean> categoryBeanList);
}
