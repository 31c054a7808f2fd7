/*
 * Binds a screen of two cards, each with a RecyclerView, plus two nested item_section bindings,
 * and declares no variables. setVariable always returns false, and executeBindings only clears
 * flags before running the two nested bindings. A change in either nested binding sets bit 0x1 or
 * 0x2, and invalidateAll sets 0x8. hasPendingBindings reports these bits or pending work in either
 * nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;

import androidx.lifecycle.LifecycleOwner;

public final class MilestonesBinding extends DualRecyclerBindingBase {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;

    static {
        // The root at slot 0 hosts both item_section includes, whose bindings land in slots 1 and
        // 2. The two cards and their recycler views come from VIEW_ID_MAP at slots 3 to 6.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {"item_section", "item_section"}, new int[] {1, 2}, new int[] {R.layout.item_section, R.layout.item_section});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.milestones_layout, 3);
        VIEW_ID_MAP.put(R.id.milestones_recycler_view, 4);
        VIEW_ID_MAP.put(R.id.badges_layout, 5);
        VIEW_ID_MAP.put(R.id.badges_recycler_view, 6);
    }

    public MilestonesBinding(View root) {
        this(root, mapBindings(null, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    // The bindings are mapped once and shared by the base constructor and the rest of the setup.
    private MilestonesBinding(View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so nested slot 2 appears
        // before slot 1 in the argument list.
        super(null, root, (CardView) bindings[5], (RecyclerView) bindings[6], (ItemSectionBinding2) bindings[2], (CardView) bindings[3], (RecyclerView) bindings[4], (ItemSectionBinding2) bindings[1]);

        if (this.secondStatistics != null)
            setContainedBinding(secondStatistics);

        ((LinearLayout) bindings[0]).setTag(null);

        if (this.firstStatistics != null)
            setContainedBinding(firstStatistics);

        // Tagging the root with this binding and invalidating makes the first pass run both nested
        // bindings.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This only clears the bits. The layout writes no views of its own, so the flag values are
        // never inspected.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        executeBindingsOn(firstStatistics);
        executeBindingsOn(secondStatistics);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }

        if (firstStatistics.hasPendingBindings())
            return true;

        if (secondStatistics.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced with 0x8, so hasPendingBindings stays true until the
            // next pass. Both nested bindings are then invalidated before the rebind is requested.
            dirtyFlags = 8L;
        }
        firstStatistics.invalidateAll();
        secondStatistics.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to firstStatistics and id 1 to secondStatistics. Only fieldId 0 sets a
        // bit, and any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstStatistics((ItemSectionBinding2) object, fieldId);
            case 1 :
                return onChangeSecondStatistics((ItemSectionBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstStatistics(ItemSectionBinding2 statistics, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        return true;
    }
    private boolean onChangeSecondStatistics(ItemSectionBinding2 statistics, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x2;
        }

        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner vm) {
        super.setLifecycleOwner(vm);

        firstStatistics.setLifecycleOwner(vm);
        secondStatistics.setLifecycleOwner(vm);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // This layout declares no variables, so every variable id is refused.
        return false;
    }

}
