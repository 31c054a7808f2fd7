/*
 * Binds a row layout whose four child views are looked up once, by id, through the data-binding
 * view map and handed to the superclass. Nothing is written to those views later. The dirty flag
 * only records whether a rebind is pending: executeBindings just clears it, and setVariable
 * accepts the viewModel id without keeping the value.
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

public final class ActionItemBinding extends IconPairRowBinding
{
    /**
     * Maps each layout id to its mapBindings array slot. Slot 0 is the root, so the ids take slots
     * 1 to 4 and the array size passed below is 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.pro_label, 3);
        sViewsWithIds.put(R.id.action, 4);
    }

    public ActionItemBinding(View view)
    {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ActionItemBinding(View view, Object objects[])
    {
        // Arguments follow the ids in alphabetical order, not slot order: action (slot 4) comes
        // first and title (slot 1) fourth. If the map changes, these indices and casts must change
        // with it.
        super(view, (ImageView)objects[4], (ImageView)objects[3], (TextView)objects[2], (TextView)objects[1], null);
        dirtyFlags = -1L;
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

    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    public final boolean setVariable(int variableId, Object viewModel)
    {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
