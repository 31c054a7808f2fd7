package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.r1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel;

public final class ListSessionsBinding extends RecyclerListBinding
{
    public long dirtyFlags = -1L;

    public ListSessionsBinding(View view)
    {
        Object objects[] = androidx.databinding.n_2.l(view, 2, null, null);
        super(null, view, (RecyclerView)objects[1]);
        ((CoordinatorLayout)objects[0]).setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    public final void c()
    {
        long dirty = 0L;
        synchronized (this)
        {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if((dirty & 2L) != 0L)
        {
            recyclerView.setHasFixedSize(true);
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
            dirtyFlags = 2L;
        }
        o();
    }

    public final boolean m(int i, int j, Object obj)
    {
        return false;
    }

    public final boolean r(r1_2 viewModel)
    {
        ListSessionsViewModel listsessionsviewmodel = (ListSessionsViewModel)viewModel;
        return true;
    }
}
