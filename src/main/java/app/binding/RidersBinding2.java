/*
 * Binds a riders screen to a RidersViewModel through three LiveData. state supplies the title
 * text, while ridersList and loading together decide whether the title is visible. executeBindings
 * reads only the LiveData whose dirty bits call for it, registering each under a local field id so
 * onFieldChange can set the matching bit later. The title is visible only when the list exists, is
 * empty and loading is false. The recycler, refresh layout and segmented buttons are only passed
 * to the parent binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.riders.RidersViewModel;

import java.util.List;

import app.adapters.BindingAdapters;
import app.model2.TextResource;
import com.zalbevio.woo.BR;

public final class RidersBinding2 extends RidersBinding
{

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 state, 2 loading, 4 ridersList, 8 view model set, 16 full rebind; 32 and 64 are
     * added during a pass for a non-empty or empty list.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.segment_group, 3);
        viewIds.put(R.id.riders_tab, 4);
        viewIds.put(R.id.refresh_layout, 5);
        viewIds.put(R.id.recycler_view, 6);
    }

    public RidersBinding2(View view)
    {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIds));
    }

    private RidersBinding2(View view, Object aobj[])
    {
        super(null, view, (TextView)aobj[1], (RecyclerView)aobj[6], (SwipeRefreshLayout)aobj[5], (SegmentedButton)aobj[4], (SegmentedButtonGroup)aobj[3]);
        ToolbarView toolbarview = (ToolbarView)aobj[2];
        titleView.setTag(null);
        ((CoordinatorLayout)aobj[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        RidersViewModel ridersviewmodel = viewModel;
        TextResource textresource;
        boolean flag;
        // 0x1f covers every input bit; with none set, no view is updated.
        if ((0x1fL & l) != 0L)
        {
            // 0x19 is state, view model or full rebind, the inputs of the title text.
            if ((0x19L & l) != 0L)
            {
                MutableLiveData obj;
                if (ridersviewmodel != null)
                {
                    obj = ridersviewmodel.state;
                } else
                {
                    obj = null;
                }
                updateLiveDataRegistration(0, obj);
                if (obj != null)
                {
                    textresource = (TextResource)obj.getValue();
                } else
                {
                    textresource = null;
                }
            } else
            {
                textresource = null;
            }
            // 0x1e is loading, list, view model or full rebind; a loading change re-reads the list
            // because visibility needs both values.
            long l1 = l & 0x1eL;
            if (l1 != 0L)
            {
                MutableLiveData obj2;
                if (ridersviewmodel != null)
                {
                    obj2 = ridersviewmodel.ridersList;
                } else
                {
                    obj2 = null;
                }
                updateLiveDataRegistration(2, obj2);
                List list;
                if (obj2 != null)
                {
                    list = (List)obj2.getValue();
                } else
                {
                    list = null;
                }
                if (list != null)
                {
                    flag = list.isEmpty();
                } else
                {
                    // A null list counts as not empty, which keeps the title hidden.
                    flag = false;
                }
                if (l1 != 0L)
                {
                    // Bit 64 makes the block below read loading only when the list is empty, the
                    // one case where loading affects visibility.
                    if (flag)
                    {
                        l |= 64L;
                    } else
                    {
                        l |= 32L;
                    }
                }
            } else
            {
                flag = false;
            }
        } else
        {
            textresource = null;
            flag = false;
        }
        boolean flag1;
        if ((0x40L & l) != 0L)
        {
            MutableLiveData obj;
            if (ridersviewmodel != null)
            {
                obj = ridersviewmodel.loading;
            } else
            {
                obj = null;
            }
            updateLiveDataRegistration(1, obj);
            // safeUnbox maps a null LiveData or a null value to false, so an unknown loading state
            // counts as not loading.
            flag1 = !ViewDataBinding.safeUnbox(obj != null ? (Boolean)obj.getValue() : null);
        } else
        {
            flag1 = false;
        }
        long l2 = 0x1eL & l;
        // Example: an empty list with loading false gives true; loading true or a non-empty list
        // gives false.
        boolean flag2 = l2 != 0L && flag ? flag1 : false;
        // Text and visibility are updated separately; a state change alone (dirty 1) sets the text
        // without touching visibility.
        if ((l & 0x19L) != 0L)
        {
            BindingAdapters.setTextResource(titleView, textresource);
        }
        if (l2 != 0L)
        {
            BindingAdapters.setVisible(titleView, flag2);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        switch (i)
        {
        case 0:
            obj = (LiveData)obj;
            // Each case accepts only field id 0, a whole-value change; the case numbers match the
            // ids passed to updateLiveDataRegistration.
            if (j != 0)
            {
                return false;
            }
            synchronized (this)
            {
                dirtyFlags |= 1L;
            }
            return true;

        case 1:
            obj = (LiveData)obj;
            if (j != 0)
            {
                return false;
            }
            synchronized (this)
            {
                dirtyFlags |= 2L;
            }
            return true;

        case 2:
            obj = (LiveData)obj;
            if (j != 0)
            {
                return false;
            }
            synchronized (this)
            {
                dirtyFlags |= 4L;
            }
            return true;

        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object model)
    {
        if (BR.viewModel != variableId) {
            return false;
        }
        // Bit 8 makes the next pass re-read all three LiveData from the new model.
        viewModel = (RidersViewModel)model;
        synchronized (this)
        {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }
}
