/*
 * A ViewPager2 adapter whose pages come from ProfilePages.FRAGMENT_LIST through a Lazy. The list
 * size is the page count, and each position returns the fragment stored at that index.
 */
package app.profile3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import common.Lazies;
import kotlin.Lazy;
import pages.ProfilePages;
import util.HashUtils;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProfilePagerAdapter extends FragmentStateAdapter {
    public final Lazy fragments = Lazies.lazy(ProfilePages.FRAGMENT_LIST);

    public ProfilePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int i) {
        // getOrNull gives null for an out-of-range position, and a non-Fragment entry also becomes
        // null. Both cases throw IllegalArgumentException naming the position.
        Object item = CollectionsKt.getOrNull((List) this.fragments.getValue(), i);
        Fragment fragment = item instanceof Fragment ? (Fragment) item : null;
        if (fragment != null) {
            return fragment;
        }
        throw new IllegalArgumentException(HashUtils.format("No fragment defined for position ", i));
    }

    @Override
    public final int getItemCount() {
        return ((List) this.fragments.getValue()).size();
    }
}
