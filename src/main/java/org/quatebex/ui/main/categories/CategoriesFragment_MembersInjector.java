/*
 * Sets a CategoriesFragment's presenter, adapter and layout-manager fields from three providers
 * held since construction. injectMembers fills all three in one call and rejects a null fragment.
 * The static inject methods each set one field from a provider passed in, without that null check.
 * Whether repeated calls hand out the same object depends on each provider.
 */
package org.quatebex.ui.main.categories;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector
		implements MembersInjector<CategoriesFragment> {
	private final Provider<CategoriesMvpPresenter<CategoriesMvpView>>
			mPresenterProvider;

	private final Provider<CategoriesAdapter> mCategoriesAdapterProvider;

	private final Provider<LinearLayoutManager> mLayoutManagerProvider;

	public CategoriesFragment_MembersInjector(
			Provider<CategoriesMvpPresenter<CategoriesMvpView>> mPresenterProvider,
			Provider<CategoriesAdapter> mCategoriesAdapterProvider,
			Provider<LinearLayoutManager> mLayoutManagerProvider) {
		// These asserts run only when Java assertions are enabled; otherwise a null provider
		// surfaces later, when injectMembers calls get().
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
		assert mCategoriesAdapterProvider != null;
		this.mCategoriesAdapterProvider = mCategoriesAdapterProvider;
		assert mLayoutManagerProvider != null;
		this.mLayoutManagerProvider = mLayoutManagerProvider;
	}

	public static MembersInjector<CategoriesFragment> create(
			Provider<CategoriesMvpPresenter<CategoriesMvpView>> mPresenterProvider,
			Provider<CategoriesAdapter> mCategoriesAdapterProvider,
			Provider<LinearLayoutManager> mLayoutManagerProvider) {
		return new CategoriesFragment_MembersInjector(
				mPresenterProvider, mCategoriesAdapterProvider, mLayoutManagerProvider);
	}

	@Override
	public void injectMembers(CategoriesFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fields are assigned directly, so they must not be private in CategoriesFragment.
		instance.mPresenter = mPresenterProvider.get();
		instance.mCategoriesAdapter = mCategoriesAdapterProvider.get();
		instance.mLayoutManager = mLayoutManagerProvider.get();
	}

	public static void injectMPresenter(
			CategoriesFragment instance,
			Provider<CategoriesMvpPresenter<CategoriesMvpView>> mPresenterProvider) {
		instance.mPresenter = mPresenterProvider.get();
	}

	public static void injectMCategoriesAdapter(
			CategoriesFragment instance, Provider<CategoriesAdapter> mCategoriesAdapterProvider) {
		instance.mCategoriesAdapter = mCategoriesAdapterProvider.get();
	}

	public static void injectMLayoutManager(
			CategoriesFragment instance, Provider<LinearLayoutManager> mLayoutManagerProvider) {
		instance.mLayoutManager = mLayoutManagerProvider.get();
	}
}
