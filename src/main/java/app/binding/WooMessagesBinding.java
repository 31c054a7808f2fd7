/*
 * Drives a messages screen. It observes the view model's messages and loading LiveData, shows the
 * empty-state text only when the list is empty and loading is not true, and sets the message
 * RecyclerView to a fixed size on a full rebind. setVariable sets bit 0x4, a change in messages
 * sets 0x2, a change in loading sets 0x1, and invalidateAll sets 0x8. executeBindings takes and
 * clears these bits under the lock, then derives bits 0x10 and 0x20 on its local copy only.
 * Loading is read and observed only in a pass where the list is empty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.woomessages.WooMessagesViewModel;

import java.util.List;

import app.adapters.BindingAdapters;
import com.zalbevio.woo.BR;

public final class WooMessagesBinding extends WooMessagesBaseBinding {

    /**
     * The toolbar and refresh layout are found by id in slots 3 and 4. The recycler in slot 2 and
     * the empty text in slot 1 have no entry here. The constructor requests five slots in total.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }

    public long mDirtyFlags = -1;
    public final TextView emptyText;

    public WooMessagesBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private WooMessagesBinding(View root, Object[] bindings) {
        super(null, root
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[4]
                , (ToolbarView) bindings[3]
                );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        // messagesList comes from the base class through the recycler in slot 2, and its tag is
        // cleared like emptyText's.
        this.messagesList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 8 is the invalidate-all bit, and it is the only bit that reapplies
                // setHasFixedSize at the end of executeBindings.
                mDirtyFlags = 8L;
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
        // A null model is accepted. With no model, the list reads as not empty and the empty text
        // is hidden.
        this.viewModel = (WooMessagesViewModel) model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is loading and id 1 is messages, matching the slots that
        // updateLiveDataRegistration uses in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelMessages((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.lifecycle.LiveData ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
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
        // Copying and clearing the flags under the lock means bits set during this pass cause
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WooMessagesViewModel viewModel = this.viewModel;
        boolean viewModelMessagesEmpty = false;
        Boolean viewModelLoadingGet = null;
        androidx.lifecycle.MutableLiveData viewModelLoading = null;
        List viewModelMessagesGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        androidx.lifecycle.MutableLiveData viewModelMessages = null;
        boolean emptyTextVisible = false;

        // 0xf covers all four bits set from outside, so any of them recomputes the list's
        // emptiness.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.messages;
                }
                // Registered again on every pass, so field 1 always observes the messages LiveData
                // of the current model.
                updateLiveDataRegistration(1, viewModelMessages);


                if (viewModelMessages != null) {
                    // read viewModel.messages.get()
                    viewModelMessagesGet = (List) viewModelMessages.getValue();
                }


                if (viewModelMessagesGet != null) {
                    // read viewModel.messages.get().isEmpty()
                    viewModelMessagesEmpty = viewModelMessagesGet.isEmpty();
                }
            // Bits 0x10 and 0x20 live only in the local copy and never reach mDirtyFlags. Whenever
            // this block runs, exactly one of them is set.
            if((dirtyFlags & 0xfL) != 0) {
                // 0x20 marks an empty list, which makes the loading state relevant
                if(viewModelMessagesEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Loading is read and registered only when the list is empty. With a non-empty list this
        // pass skips it and leaves the visibility flag false.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = (Boolean) viewModelLoading.getValue();
                }


                // safeUnbox turns a null Boolean into false, so an unset loading value counts as
                // not loading. The negation on the next line then makes the result true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);


                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;
        }

        // Worked cases: an empty list with loading false gives visible, an empty list with loading
        // null also gives visible, and an empty list with loading true gives hidden. A non-empty
        // list or a null list gives hidden.
        if ((dirtyFlags & 0xfL) != 0 && viewModelMessagesEmpty) {
            emptyTextVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setVisible(this.emptyText, emptyTextVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation with bit 0x8, such as the first bind started from
            // the constructor, and not on ordinary data changes.
            this.messagesList.setHasFixedSize(true);
        }
    }
}
