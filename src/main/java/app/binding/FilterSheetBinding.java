/*
 * Binds a filter sheet whose scroll content holds seven included item_selection layouts, each with
 * its own SectionItemBinding. Own state is a single full-rebind bit, plus one bit per included
 * binding that its change sets. Invalidation, pending-binding checks, lifecycle owner and
 * execution are each passed on to all seven children, so a rebind of the sheet rebinds every item.
 * No view model is stored; only the save and cancel views get their activated state here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;

import androidx.databinding.ViewDataBinding;
import com.zalbevio.woo.BR;

public final class FilterSheetBinding extends SettingsBindingBase {

    /**
     * Describes the layouts included into the 15 binding slots.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    public static final SparseIntArray viewIndexById;

    /**
     * Bits 0x1 to 0x40 mark changes in the seven included bindings, and 0x80 marks a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = {"item_selection", "item_selection", "item_selection", "item_selection", "item_selection",
                "item_selection", "item_selection"};
        // Registers the seven included layouts under the container view in slot 1 and places their
        // bindings in slots 4 to 10.
        sIncludes.setIncludes(1,
                layoutNames,
                new int[] {4, 5, 6, 7, 8, 9, 10},
                new int[] {R.layout.item_selection, R.layout.item_selection, R.layout.item_selection, R.layout.item_selection, R.layout.item_selection, R.layout.item_selection, R.layout.item_selection});
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.quiver_type_group, 11);
        viewIndexById.put(R.id.pro_filters_banner, 12);
        viewIndexById.put(R.id.logo, 13);
        viewIndexById.put(R.id.cancel, 14);
    }

    public FilterSheetBinding(View root) {
        // Passing sIncludes makes mapBindings inflate-bind the included layouts into their slots
        // instead of leaving plain views there.
        this(root, ViewDataBinding.mapBindings(null, root, 15, sIncludes, viewIndexById));
    }

    private FilterSheetBinding(View root, Object[] bindings) {
        // Slots 4 to 10 hold SectionItemBinding objects, and the other slots hold views.
        super(null, root, (SectionItemBinding) bindings[9], (MaterialButton) bindings[3], (SectionItemBinding) bindings[7],
                (TextView) bindings[14], (MaterialButton) bindings[2], (ScrollView) bindings[0],
                (SectionItemBinding) bindings[6], (SectionItemBinding) bindings[5], (SectionItemBinding) bindings[4],
                (ImageView) bindings[13], (SectionItemBinding) bindings[8], (FrameLayout) bindings[12],
                (SegmentedButtonGroup) bindings[11], (SectionItemBinding) bindings[10]);
        // Included item bindings report to this binding.
        if (this.headerItem != null) {
            setContainedBinding(headerItem);
        }
        // Clears the view tags that mapBindings used to locate these views.
        this.save.setTag(null);
        if (this.sectionItem != null) {
            setContainedBinding(sectionItem);
        }
        this.cancel.setTag(null);
        this.scrollView.setTag(null);
        if (this.firstItem != null) {
            setContainedBinding(firstItem);
        }
        if (this.secondItem != null) {
            setContainedBinding(secondItem);
        }
        if (this.thirdItem != null) {
            setContainedBinding(thirdItem);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.fourthItem != null) {
            setContainedBinding(fourthItem);
        }
        if (this.lastItem != null) {
            setContainedBinding(lastItem);
        }
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which executeBindings reads to activate save and
            // cancel.
            dirtyFlags = 0x80L;
        }
        // Invalidates each included binding too, so that all seven items rebind on the next pass.
        thirdItem.invalidateAll();
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        sectionItem.invalidateAll();
        fourthItem.invalidateAll();
        headerItem.invalidateAll();
        lastItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // After its own bits, each child is asked in turn, and the first one with pending work
        // ends the check.
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (sectionItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (lastItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The viewModel id is accepted so the caller sees it consumed, but it is not stored or
        // used.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so that their observers follow the
        // sheet's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        sectionItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
        lastItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 each stand for one included binding, and each one sets its own
        // bit from 0x1 to 0x40.
        switch (localFieldId) {
            case 0: {
                return onChangeFirstItem((SectionItemBinding) object, fieldId);
            }
            case 1: {
                return onChangeSecondItem((SectionItemBinding) object, fieldId);
            }
            case 2: {
                return onChangeSectionItem((SectionItemBinding) object, fieldId);
            }
            case 3: {
                return onChangeThirdItem((SectionItemBinding) object, fieldId);
            }
            case 4: {
                return onChangeFourthItem((SectionItemBinding) object, fieldId);
            }
            case 5: {
                return onChangeHeaderItem((SectionItemBinding) object, fieldId);
            }
            case 6: {
                return onChangeLastItem((SectionItemBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFirstItem(SectionItemBinding FirstItem, int fieldId) {
        // Only a whole-object change (field id 0) of the child marks it dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(SectionItemBinding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionItem(SectionItemBinding SectionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdItem(SectionItemBinding ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthItem(SectionItemBinding FourthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItem(SectionItemBinding HeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastItem(SectionItemBinding LastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears all bits in one locked step, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only on a full rebind and only from SDK 11, where setActivated exists.
        if ((dirtyFlags & 0x80L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.save.setActivated(true);
            this.cancel.setActivated(true);
        }
        // Every pass runs each child's pending bindings whatever the bits say, so an item change
        // is applied even though no bit selects it.
        executeBindingsOn(thirdItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(sectionItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(headerItem);
        executeBindingsOn(lastItem);
    }
}
