/*
 * Shows the category list. The fragment wires an injected RecyclerView adapter and layout manager
 * and asks its presenter to load categories, and the loaded list comes back through
 * updateCategories. A retry tap reported by the adapter's callback asks for the load again.
 */
package org.quatebex.ui.main.categories;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import org.quatebex.R;
import org.quatebex.data.network.model.CategoriesResponse;
import org.quatebex.ui.base.BaseFragment;

/**
 * Kept out of the annotation processors: its members injector is committed.
 */
public class CategoriesFragment extends BaseFragment implements CategoriesMvpView, CategoriesAdapter.Callback {

    @Inject
    CategoriesMvpPresenter<CategoriesMvpView> mPresenter;

    @Inject
    CategoriesAdapter mCategoriesAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        // Injection happens here, before the presenter and adapter below are touched.
        getActivityComponent().inject(this);
        // Attaching here means the presenter already has its view when setUp asks it to load.
        mPresenter.onAttach(this);
        mCategoriesAdapter.setCallback(this);
        return view;
    }

    @Override
    protected void setUp(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rvCategories);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mCategoriesAdapter);
        mPresenter.onViewPrepared();
    }

    @Override
    public void updateCategories(List<CategoriesResponse.ContentBean.CategoryBean> categoryBeanList) {
        mCategoriesAdapter.addItems(categoryBeanList);
    }

    @Override
    public void onEmptyViewRetryClick() {
        // Repeats the initial load.
        mPresenter.onViewPrepared();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached while the fragment's views still exist.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
