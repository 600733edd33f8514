/*
 * Main screen: after inflating its layout it gets the pager adapter from the activity component
 * and binds the toolbar and pager views. It then makes the toolbar the action bar and hands the
 * adapter to the pager.
 */
package org.quatebex.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.quatebex.R;
import org.quatebex.ui.base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Inject
    HomePagerAdapter mPagerAdapter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection must come before setUp, which reads mPagerAdapter.
        getActivityComponent().inject(this);
        // Binding needs the layout already set, and the unbinder is passed to the base class.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(mToolbar);
        mViewPager.setAdapter(mPagerAdapter);
    }
}
