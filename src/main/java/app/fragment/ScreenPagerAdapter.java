/*
 * Feeds a ViewPager2 with fragments from a lazily built list; the list's size is the page count,
 * and its entries are returned by position.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import initializers.LazyInitializers;

import java.util.List;

import kotlin.Lazy;

import lazyutil.LazyFactory;


import util.HashUtils;
import kotlin.collections.CollectionsKt;

public final class ScreenPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is created on first access through LazyFactory and then shared by getItemCount and
     * createFragment.
     */
    public final Lazy fragments = LazyFactory.create(LazyInitializers.PAGER_FRAGMENTS);

    public ScreenPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return ((List) this.fragments.getValue()).size();
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment;
        // An index past the end, or an entry that is not a Fragment, yields null and ends in
        // IllegalArgumentException; with two entries, position 2 throws with the position in the
        // message.
        Object item = CollectionsKt.getOrNull((List) this.fragments.getValue(), i);
        if (item instanceof Fragment) {
            fragment = (Fragment) item;
        } else {
            fragment = null;
        }
        if (fragment != null) {
            return fragment;
        }
        throw new IllegalArgumentException(HashUtils.concat("No fragment defined for position ", i));
    }
}
