/*
 * Shows or hides an empty-state text depending on whether the view model's list LiveData is empty.
 * setVariable stores the view model and sets bit 0x2, a change in the observed list sets 0x1, and
 * invalidateAll sets 0x4. Any of these makes executeBindings read viewModel.listItems, register it
 * as observed field 0 and set the emptyText visibility. mDirtyFlags is read and written only under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;

import java.util.List;

import app.adapters.BindingAdapters;
import com.zalbevio.woo.BR;

public final class JumpsBinding extends JumpsBaseBinding {

    /**
     * The legend layout and recycler are found by id in slots 2 and 3. Slot 1, the empty text, and
     * slot 0, the root, have no entry here. The constructor requests four slots in total.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_legend_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public long mDirtyFlags = -1;
    public final TextView emptyText;

    public JumpsBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private JumpsBinding(View root, Object[] bindings) {
        super(null, root
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // emptyText is the only view this class writes to, and its tag is cleared right after
        // mapping.
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException for other types. A null model is accepted;
        // executeBindings then treats the list as not empty and passes false to setVisible.
        this.viewModel = (JumpsViewModel) model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only one registered, in executeBindings. Any other id returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelListItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.lifecycle.LiveData ViewModelListItems, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JumpsViewModel viewModel = this.viewModel;
        boolean viewModelListItemsEmpty = false;
        androidx.lifecycle.MediatorLiveData viewModelListItems = null;
        List viewModelListItemsGet = null;

        // 0x7 covers all three bits, so any trigger recomputes emptiness. A null at any step
        // leaves the result false. For example, a list of 0 items gives true and the text shows,
        // while a list of 3 items or a null value gives false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listItems
                    viewModelListItems = viewModel.listItems;
                }
                // Registration runs even with null, so slot 0 always tracks the LiveData of the
                // model that is current now.
                updateLiveDataRegistration(0, viewModelListItems);


                if (viewModelListItems != null) {
                    // read viewModel.listItems.get()
                    viewModelListItemsGet = (List) viewModelListItems.getValue();
                }


                if (viewModelListItemsGet != null) {
                    // read viewModel.listItems.get().isEmpty()
                    viewModelListItemsEmpty = viewModelListItemsGet.isEmpty();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.emptyText, viewModelListItemsEmpty);
        }
    }
}
