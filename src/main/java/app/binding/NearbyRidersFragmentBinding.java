/*
 * Binds a nearby-riders list screen to three LiveData of its view model: an empty-list
 * description, the rider list and a loading flag. Each LiveData change or new view model sets a
 * dirty bit and requests a rebind. executeBindings re-reads only the values whose bits, or whose
 * dependants' bits, are set, derives two extra bits for whether the list is empty, and from them
 * sets the status text and its visibility. A full invalidation also activates the refresh button.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersViewModel;

import app.adapters.BindingAdapters;
import app.model2.TextResource;

import io.apptik.widget.MultiSlider;

import java.util.List;
import com.zalbevio.woo.BR;

public final class NearbyRidersFragmentBinding extends NearbyRidersBindingBase {

    /**
     * Gives each id-carrying view its slot in the 10-slot array from mapBindings.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.toolbar, 3);
        viewIndexById.put(R.id.filter_layout, 4);
        viewIndexById.put(R.id.filter_value, 5);
        viewIndexById.put(R.id.slider, 6);
        viewIndexById.put(R.id.segment_group, 7);
        viewIndexById.put(R.id.refresh_layout, 8);
        viewIndexById.put(R.id.recycler_view, 9);
    }

    /**
     * Bit 0x1 marks a description change, 0x2 riders, 0x4 loading, 0x8 a new view model and 0x10 a
     * full rebind.
     */
    public long dirtyFlags = -1L;
    public final TextView statusText;

    public NearbyRidersFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIndexById));
    }

    /**
     * The status text in slot 1 is kept here, and the base class gets the rest.
     */
    private NearbyRidersFragmentBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[5],
                (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[8], (SegmentedButtonGroup) bindings[7],
                (MultiSlider) bindings[6], (ToolbarView) bindings[3]);
        // Clears the view tags that mapBindings used to locate these views.
        this.refreshButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x10 is part of both masks 0x19 and 0x1e, so every value is
            // re-read.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Binds the view model variable.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (NearbyRidersViewModel) variable;
        synchronized (this) {
            // Bit 0x8 is part of both masks 0x19 and 0x1e, so a new view model re-reads every
            // LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the registrations of the description, riders and loading in
        // executeBindings; only a whole-value change (field id 0) sets a bit.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEmptyDescriptionData((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelRidersData((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmptyDescriptionData(androidx.lifecycle.LiveData ViewModelEmptyDescriptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRidersData(androidx.lifecycle.LiveData ViewModelRidersData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits together keeps any change made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NearbyRidersViewModel viewModel = this.viewModel;
        Boolean viewModelLoading = null;
        TextResource viewModelEmptyDescription;
        boolean viewModelRidersIsEmpty;

        // 0x1f covers all five input bits; with none set, the description and the empty flag fall
        // back to null and false.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is a description change, a new view model or a full rebind; a change in
                // riders or loading alone leaves the description alone.
                if ((dirtyFlags & 0x19L) != 0) {

                        androidx.lifecycle.MutableLiveData emptyDescriptionData;
                        if (viewModel != null) {
                            emptyDescriptionData = viewModel.emptyDescription;
                        } else {
                            emptyDescriptionData = null;
                        }
                        // Registering null when no view model is bound drops the observer of any
                        // earlier description LiveData.
                        updateLiveDataRegistration(0, emptyDescriptionData);


                        if (emptyDescriptionData != null) {
                            viewModelEmptyDescription = (TextResource) emptyDescriptionData.getValue();
                        } else {
                            viewModelEmptyDescription = null;
                        }
                } else {
                        viewModelEmptyDescription = null;
                }
                // 0x1e includes the loading bit 0x4, because the status visibility depends on
                // loading and loading is read only through this riders branch. For example, a
                // change in loading alone (0x4) re-reads riders here.
                long ridersDirty = dirtyFlags & 0x1eL;
                if (ridersDirty != 0) {

                        androidx.lifecycle.MutableLiveData ridersData;
                        if (viewModel != null) {
                            ridersData = viewModel.riders;
                        } else {
                            ridersData = null;
                        }
                        updateLiveDataRegistration(1, ridersData);


                        List viewModelRiders;
                        if (ridersData != null) {
                            viewModelRiders = (List) ridersData.getValue();
                        } else {
                            viewModelRiders = null;
                        }


                        // A null list counts as not empty, so it sets bit 0x20 and the status
                        // stays hidden.
                        if (viewModelRiders != null) {
                            viewModelRidersIsEmpty = viewModelRiders.isEmpty();
                        } else {
                            viewModelRidersIsEmpty = false;
                        }
                    if(ridersDirty != 0) {
                        if(viewModelRidersIsEmpty) {
                                // These derived bits are set only on the local copy, so they steer
                                // this pass and never reach the field. Bit 0x40 gates the loading
                                // read below.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                } else {
                        viewModelRidersIsEmpty = false;
                }
        } else {
                viewModelEmptyDescription = null;
                viewModelRidersIsEmpty = false;
        }
        boolean notLoading;
        // The loading state is only read while the rider list is empty.
        if ((dirtyFlags & 0x40L) != 0) {

                androidx.lifecycle.MutableLiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);


                // The fallback viewModelLoading is still null here, so a missing LiveData unboxes
                // to false and notLoading becomes true. For example, an empty list with loading
                // true gives notLoading false, and the status stays hidden.
                notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : viewModelLoading);
        } else {
                notLoading = false;
        }
        long ridersDirty = dirtyFlags & 0x1eL;
        // The status text shows only for an empty rider list while nothing is loading.
        boolean statusVisible = ridersDirty != 0L && viewModelRidersIsEmpty ? notLoading : false;

        // Runs only on a full rebind and only from SDK 11, where setActivated exists.
        if ((dirtyFlags & 0x10L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.refreshButton.setActivated(true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The description may be null when no view model or value is present.
            BindingAdapters.setText(this.statusText, viewModelEmptyDescription);
        }
        if (ridersDirty != 0) {
            // Visibility is updated whenever riders, loading, the view model or a full rebind is
            // dirty.
            BindingAdapters.setVisible(this.statusText, statusVisible);
        }
    }
}
