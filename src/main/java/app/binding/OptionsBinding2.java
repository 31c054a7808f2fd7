/*
 * Binds the options screen. Twenty views are resolved by id and a loading bar by its binding tag
 * into a 22-slot array, and all of them are passed to the superclass. The one live expression
 * shows or hides the loading bar from the view model's billingState LiveData. setVariable stores
 * the model and flags bit 2, onFieldChange flags bit 1 when that LiveData changes, and
 * invalidateAll flags bit 4. executeBindings takes and clears these bits, re-registers the
 * LiveData and updates the bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.OptionHeaderView;
import com.zalbevio.woo.feature.component.OptionItemView;
import com.zalbevio.woo.feature.options.OptionsViewModel;
import com.zalbevio.woo.BR;

public final class OptionsBinding2 extends OptionsBinding
{
    /**
     * Starts at slot 2 because slot 1 is the loading bar, which has no entry here and is located
     * by its tag.
     */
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
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 22, null, sViewsWithIds));
    }

    private OptionsBinding2(View view, Object[] objects) {
        super(null, view, (OptionItemView) objects[10], (OptionItemView) objects[12], (OptionItemView) objects[7], (OptionItemView) objects[13], (OptionItemView) objects[14], (OptionHeaderView) objects[3], (OptionItemView) objects[6], (ProgressBar) objects[16], (OptionItemView) objects[15], (OptionItemView) objects[8], (OptionItemView) objects[19], (FrameLayout) objects[4], (OptionItemView) objects[11], (ProgressBar) objects[1], (OptionItemView) objects[18], (OptionItemView) objects[9], (TextView) objects[21], (LinearLayout) objects[20], (OptionItemView) objects[17]);
        ((LinearLayout) objects[0]).setTag(null);
        // Cleared along with the root's tag because mapBindings located this view through that
        // tag.
        loadingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
        return;
    }

    public final void executeBindings()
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
        	LiveData state = null;
        	if(viewModel != null)
        	{
        		state = viewModel.billingState;
        	}
            // Registers state as local field 0, so its changes arrive in onFieldChange with i
            // equal to 0. Passing null when there is no model drops any earlier observation.
            updateLiveDataRegistration(0, state);
            
	        if(state != null) {
	            // The value may be null before the LiveData is first set. loading then stays null,
	            // as it does with no model, and is passed to setVisible unchanged.
	            loading = (Boolean) state.getValue();
	        }
        }
        // Example: invalidateAll leaves dirty at 4, so changed is 4 and the bar is updated. A
        // LiveData change leaves 1, which also passes.
        if(changed != 0L)
        {
            BindingAdapters.setVisible(loadingBar, loading);
        }
    }

    public final boolean hasPendingBindings()
    {
        boolean pending;
        synchronized (this)
        {
            pending = dirtyFlags != 0L;
        }
        return pending;
    }

    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int j)
    {
        boolean handled = true;
        // Local field 0 is the billingState registration made in executeBindings. A fieldId of 0
        // means the whole object changed and marks bit 1. Returning true lets the base class
        // schedule the rebind.
        if(i == 0)
        {
            LiveData data = (LiveData)obj;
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

    public final boolean setVariable(int variableId, Object viewModel)
    {
        if (BR.viewModel != variableId) {
            return false;
        }
        mViewModel = (com.zalbevio.woo.feature.options.OptionsViewModel) viewModel;
        synchronized (this)
        {
            // OR keeps bits already pending, such as 4 from construction, so setting a model
            // before the first pass does not lose the full rebind.
            dirtyFlags = 2L | dirtyFlags;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }
}
