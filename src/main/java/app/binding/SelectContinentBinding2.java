package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.selectcontinent.SelectContinentViewModel;

import java.util.List;

public final class SelectContinentBinding2 extends SelectContinentBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public SelectContinentBinding2(View view)
    {
        Object objects[] = androidx.databinding.n_2.l(view, 4, null, sViewsWithIds);
        super(null, view, (LinearLayout)objects[2], (RecyclerView)objects[1], (ToolbarView)objects[3]);
        emptyLayout.setTag(null);
        ((CoordinatorLayout)objects[0]).setTag(null);
        continentList.setTag(null);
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
        boolean empty = false;
        
        SelectContinentViewModel viewModel = mViewModel;
        // bit 1: continent list changed, bit 2: view model replaced, bit 4: full rebind
        long changed = dirty & 7L;
        if(changed != 0L)
        {
        	List list = null;
        	u0_2 continents = null;
        
        if(viewModel != null) {
            continents = viewModel.continents;
        }         
        s(0, continents);
        
        if(continents != null) {
            list = (List)continents.d();
        }
        if(list != null) {
            empty = list.isEmpty();
        }
        }
        if(changed != 0L) {
            BindingAdapters.setVisible(emptyLayout, empty);
        }
        if((dirty & 4L) != 0L) {
            continentList.setHasFixedSize(true);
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
        if(i != 0)
        {
            handled = false;
        } else
        {
            obj = (p0_2)obj;
            if(j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags |= 1L;
                }
            } else
            {
                handled = false;
            }
        }
        return handled;
    }

    public final boolean r(r1_2 viewModel)
    {
        mViewModel = (SelectContinentViewModel)viewModel;
        synchronized (this)
        {
            dirtyFlags = 2L | dirtyFlags;
        }
        b(45);
        o();
        return true;
    }
}
