/*
 * Binds a screen with a toolbar, a description block, a message and a list, resolving them by id
 * into a five-slot array once at construction. Only the last three views reach the superclass. The
 * binding writes nothing to them: invalidateAll marks bit 2, executeBindings clears the flags, and
 * setVariable only checks the id and the value's type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel;
import com.zalbevio.woo.BR;

public final class ConnectWooBinding extends TitledListBinding
{

    /**
     * Maps ids to slots. Slot 0 holds the root LinearLayout, so these take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.description_layout, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ConnectWooBinding(View view)
    {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ConnectWooBinding(View view, Object[] objects) {
        super(null, view, (LinearLayout)objects[2], (TextView)objects[3], (RecyclerView)objects[4]);
        ((LinearLayout)objects[0]).setTag(null);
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
            dirtyFlags = 2L;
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
        // A value that is not a ConnectWooViewModel throws ClassCastException here instead of
        // returning true; null passes the cast.
        ConnectWooViewModel connectwooviewmodel = (ConnectWooViewModel)viewModel;
        return true;
    }
}
