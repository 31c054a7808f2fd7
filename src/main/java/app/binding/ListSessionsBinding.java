/*
 * Binds a session list screen whose only bound view is its RecyclerView. No id map is passed, so
 * mapBindings finds the root and the list in slots 0 and 1 by their binding tags, which the
 * constructor then clears. The single expression sets the list to fixed size and is applied only
 * when a full invalidation flags bit 2.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel;
import com.zalbevio.woo.BR;

public final class ListSessionsBinding extends RecyclerListBinding
{
    public long dirtyFlags = -1L;

    public ListSessionsBinding(View view)
    {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ListSessionsBinding(View view, Object[] objects) {
        super(null, view, (RecyclerView)objects[1]);
        ((CoordinatorLayout)objects[0]).setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void executeBindings()
    {
        long dirty = 0L;
        synchronized (this)
        {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, and setVariable adds no flag, so a new view model alone
        // does not reapply this. Example: the first pass after construction sees dirty 2 and
        // applies it; a later pass with 0 skips it.
        if((dirty & 2L) != 0L)
        {
            recyclerView.setHasFixedSize(true);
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
        ListSessionsViewModel listsessionsviewmodel = (ListSessionsViewModel)viewModel;
        return true;
    }
}
