/*
 * Binds the continent picker. A list, an empty-state layout found by binding tags and a toolbar
 * found by id fill a four-slot array. executeBindings watches the view model's continents
 * LiveData, shows the empty layout only when its list has no items, and sets the list to fixed
 * size on a full invalidation. Bit 1 comes from onFieldChange when the LiveData changes, bit 2
 * from setVariable and bit 4 from invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.selectcontinent.SelectContinentViewModel;

import java.util.List;
import com.zalbevio.woo.BR;

public final class SelectContinentBinding2 extends SelectContinentBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id; slots 1 and 2 are the list and the empty layout,
        // located by tag.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public SelectContinentBinding2(View view)
    {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private SelectContinentBinding2(View view, Object[] objects) {
        super(null, view, (LinearLayout)objects[2], (RecyclerView)objects[1], (ToolbarView)objects[3]);
        emptyLayout.setTag(null);
        ((CoordinatorLayout)objects[0]).setTag(null);
        continentList.setTag(null);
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
        boolean empty = false;
        
        SelectContinentViewModel viewModel = mViewModel;
        // bit 1: continent list changed, bit 2: view model replaced, bit 4: full rebind
        long changed = dirty & 7L;
        if(changed != 0L)
        {
        	List list = null;
        	MutableLiveData continents = null;
        
        if(viewModel != null) {
            continents = viewModel.continents;
        }         
        // Observes continents as local field 0, or drops the observation when there is no model.
        updateLiveDataRegistration(0, continents);
        
        if(continents != null) {
            list = (List)continents.getValue();
        }
        // A null list, from no model or an unset LiveData, leaves empty false, so setVisible
        // receives false until a list arrives. Example: an empty list gives true, and a list of
        // three gives false.
        if(list != null) {
            empty = list.isEmpty();
        }
        }
        if(changed != 0L) {
            BindingAdapters.setVisible(emptyLayout, empty);
        }
        // Bit 4 comes only from invalidateAll, so this runs once per full invalidation and not on
        // data changes.
        if((dirty & 4L) != 0L) {
            continentList.setHasFixedSize(true);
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
        if(i != 0)
        {
            handled = false;
        } else
        {
            obj = (LiveData)obj;
            // Unlike OptionsBinding2 there is no early return here; handled stays true, and the
            // base class schedules the rebind.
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

    public final boolean setVariable(int variableId, Object viewModel)
    {
        if (BR.viewModel != variableId) {
            return false;
        }
        mViewModel = (SelectContinentViewModel)viewModel;
        synchronized (this)
        {
            dirtyFlags = 2L | dirtyFlags;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }
}
