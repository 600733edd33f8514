package org.quatebex.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import org.quatebex.ui.main.categories.CategoriesFragment;

/**
 * The main screen's pages: the categories, the one page with content in this code.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {

    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return new CategoriesFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
