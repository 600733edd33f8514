/*
 * Lists the courses of one category. onCreate injects the presenter, adapter and layout manager,
 * binds the views and attaches the presenter. setUp then titles the toolbar with the "name" extra,
 * wires the list and asks the presenter to load courses for the "id" extra. The presenter answers
 * through updateCourses, which appends to the adapter. onDestroy detaches the presenter.
 */
package org.quatebex.ui.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import org.quatebex.R;
import org.quatebex.data.network.model.CoursesResponse;
import org.quatebex.ui.base.BaseActivity;
import org.quatebex.ui.main.courses.CoursesMvpPresenter;
import org.quatebex.ui.main.courses.CoursesMvpView;

/**
 * The courses of one category (extras "id" and "name", both strings).
 */
public class CategoryActivity extends BaseActivity implements CoursesMvpView {

    @Inject
    CoursesMvpPresenter<CoursesMvpView> mPresenter;

    @Inject
    CoursesAdapter mCoursesAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.rvCourses)
    RecyclerView mRecyclerView;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CategoryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Must follow super.onCreate, which creates the component used here.
        getActivityComponent().inject(this);
        // Binding must precede setUp, which uses mToolbar and mRecyclerView.
        setUnBinder(ButterKnife.bind(this));
        // Attached before setUp so the view is set when onViewPrepared starts loading.
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        mToolbar.setTitle(getIntent().getStringExtra("name"));
        setSupportActionBar(mToolbar);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mCoursesAdapter);
        // A missing "id" extra passes null to the presenter.
        mPresenter.onViewPrepared(getIntent().getStringExtra("id"));
    }

    @Override
    public void updateCourses(List<CoursesResponse.ContentBean> courses) {
        // Appends, so a second delivery adds rows after the existing ones and does not replace
        // them.
        mCoursesAdapter.addItems(courses);
    }

    @Override
    protected void onDestroy() {
        // Detaching disposes the presenter's subscriptions before the activity goes away.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
