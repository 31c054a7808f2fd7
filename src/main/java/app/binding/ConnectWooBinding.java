package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.r1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel;

public final class ConnectWooBinding extends TitledListBinding
{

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
        Object objects[] = androidx.databinding.n_2.l(view, 5, null, sViewsWithIds);
        super(null, view, (LinearLayout)objects[2], (TextView)objects[3], (RecyclerView)objects[4]);
        ((LinearLayout)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    public final void c()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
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
        ConnectWooViewModel connectwooviewmodel = (ConnectWooViewModel)viewModel;
        return true;
    }
}
