package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.k_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.OptionHeaderView;
import com.zalbevio.woo.feature.component.OptionItemView;
import com.zalbevio.woo.feature.options.OptionsViewModel;

public final class OptionsBinding2 extends OptionsBinding
{
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.header_pro, 3);
        sViewsWithIds.put(R.id.promo_codes, 4);
        sViewsWithIds.put(R.id.pro_label, 5);
        sViewsWithIds.put(R.id.invite_friends, 6);
        sViewsWithIds.put(R.id.find_friends, 7);
        sViewsWithIds.put(R.id.my_hashtags, 8);
        sViewsWithIds.put(R.id.units, 9);
        sViewsWithIds.put(R.id.connected_woo, 10);
        sViewsWithIds.put(R.id.restore_purchases, 11);
        sViewsWithIds.put(R.id.edit_profile, 12);
        sViewsWithIds.put(R.id.followers, 13);
        sViewsWithIds.put(R.id.following, 14);
        sViewsWithIds.put(R.id.logout, 15);
        sViewsWithIds.put(R.id.loader_logout, 16);
        sViewsWithIds.put(R.id.woo_messages, 17);
        sViewsWithIds.put(R.id.terms, 18);
        sViewsWithIds.put(R.id.privacy_policy, 19);
        sViewsWithIds.put(R.id.version_layout, 20);
        sViewsWithIds.put(R.id.version, 21);
    }

    public OptionsBinding2(View view)
    {
        Object[] objects;
        objects = androidx.databinding.n_2.l(view, 22, null, sViewsWithIds);
        super(null, view, (OptionItemView) objects[10], (OptionItemView) objects[12], (OptionItemView) objects[7], (OptionItemView) objects[13], (OptionItemView) objects[14], (OptionHeaderView) objects[3], (OptionItemView) objects[6], (ProgressBar) objects[16], (OptionItemView) objects[15], (OptionItemView) objects[8], (OptionItemView) objects[19], (FrameLayout) objects[4], (OptionItemView) objects[11], (ProgressBar) objects[1], (OptionItemView) objects[18], (OptionItemView) objects[9], (TextView) objects[21], (LinearLayout) objects[20], (OptionItemView) objects[17]);
        ((LinearLayout) objects[0]).setTag(null);
        loadingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
        return;
    }

    public final void c()
    {
        long dirty = 0L;
        synchronized (this)
        {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        OptionsViewModel viewModel = mViewModel;
        // bit 1: observed state changed, bit 2: view model replaced, bit 4: full rebind
        long changed = dirty & 7L;
        Boolean loading = null;
        if(changed != 0L) {
        	k_2 state = null;
        	if(viewModel != null)
        	{
        		state = viewModel.billingState;
        	}
            s(0, state);
            
	        if(state != null) {
	            loading = (Boolean) state.d();
	        }
        }
        if(changed != 0L)
        {
            BindingAdapters.setVisible(loadingBar, loading);
        }
    }

    public final boolean h()
    {
        boolean pending;
        synchronized (this)
        {
            pending = dirtyFlags != 0L;
        }
        return pending;
    }

    public final void j()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }
        o();
    }

    public final boolean m(int i, int j, Object obj)
    {
        boolean handled = true;
        if(i == 0)
        {
            p0_2 data = (p0_2)obj;
            if(j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags |= 1L;
                }
                return true;
            } else
            {
                return false;
            }
        }
        else
        {
        	handled = false;
        }
        return handled;
    }

    public final boolean r(r1_2 viewModel)
    {
        mViewModel = (com.zalbevio.woo.feature.options.OptionsViewModel) viewModel;
        synchronized (this)
        {
            dirtyFlags = 2L | dirtyFlags;
        }
        b(45);
        o();
        return true;
    }
}
