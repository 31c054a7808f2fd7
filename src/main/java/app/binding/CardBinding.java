/*
 * Binds a card layout by resolving three child views once through the data-binding view map,
 * passing them to the superclass, then marking the binding dirty. No view is updated afterwards.
 * The flag only drives hasPendingBindings: executeBindings resets it to zero, and setVariable
 * answers true for the viewModel id while discarding the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class CardBinding extends IconTextIconBinding
{

    public static final SparseIntArray sViewsWithIds;
	    
    /**
     * Set to -1 before the constructor body runs, then replaced by 1 in invalidateAll. Any nonzero
     * value counts as pending.
     */
    public long dirtyFlags = -1L;
	    
    
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }
    
    public CardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private CardBinding(View view, Object[] objects) {
        // Views go in alphabetical id order: background from slot 1, description from slot 3,
        // title from slot 2.
        super(null, view, (ImageView)objects[1], (TextView)objects[3], (ImageView)objects[2]);
        ((FrameLayout)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		if (BR.viewModel != variableId) {
			return false;
		}
		return true;
	}
}
