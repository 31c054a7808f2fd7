/*
 * Binds one chart row's label into two text views. The label's name resource goes to one view
 * through BindingAdapters.setTextResource. Its value string goes to the other view, and whether
 * that value is null is passed to setGone for the same view. The row is read from the inherited
 * detailView field, because setVariable accepts no variable id. No LiveData is observed, so the
 * views only change after an invalidation followed by a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import app.quiver.chart.HorizontalDataRow;
import app.model2.TextResource;
import com.zalbevio.woo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.quiver.chart.ChartLabel;

public final class BarChartBinding2 extends DetailBaseBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 2 hold the root and
     * the views found by their binding tags, so the id slots start at 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.left_layout, 3);
        sViewsWithIds.put(R.id.size_layout, 4);
        sViewsWithIds.put(R.id.vertical_grid_lines, 5);
        sViewsWithIds.put(R.id.bars_layout, 6);
        sViewsWithIds.put(R.id.bar_one, 7);
        sViewsWithIds.put(R.id.bar_two, 8);
        sViewsWithIds.put(R.id.bar_three, 9);
        sViewsWithIds.put(R.id.bar_four, 10);
        sViewsWithIds.put(R.id.bar_five, 11);
        sViewsWithIds.put(R.id.bar_six, 12);
        sViewsWithIds.put(R.id.bar_seven, 13);
        sViewsWithIds.put(R.id.bar_eight, 14);
        sViewsWithIds.put(R.id.bar_space, 15);
    }

    public BarChartBinding2(View view) {
        // mapBindings walks the view tree and returns 16 slots, one for each index from 0 to 15
        // used below.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private BarChartBinding2(View view, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot indexes here are
        // out of sequence. Each cast must match the type of the view at that slot.
        super(null, view, (View) bindings[14]
            , (View) bindings[11]
            , (View) bindings[10]
            , (View) bindings[7]
            , (View) bindings[13]
            , (View) bindings[12]
            , (View) bindings[15]
            , (View) bindings[9]
            , (View) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            );
        // Clears the binding tags now that mapBindings has located these views.
        this.bar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.detailText.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This lock pairs with the read-and-clear in executeBindings, so an invalidation requested
        // during a pass is kept for the next pass.
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object viewModel)  {
        // No variable id is accepted; the row always comes from detailView.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock; any bit set after this point
            // is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HorizontalDataRow model = this.detailView;
        // The mask covers both 0x1 and 0x2, so the bit that invalidateAll sets is enough to
        // trigger a rebind.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        boolean modelLabelTextIsNull = false;
        String modelLabelText = null;
        TextResource modelLabelTextResource = null;

        if (modelDirtyFlags != 0) {
            // read model.label
            ChartLabel modelLabel = (model != null) ? model.label : null;

            if (modelLabel != null) {
                modelLabelText = modelLabel.getValue();
                modelLabelTextResource = modelLabel.getName();
            } else {
                modelLabelTextResource = null;
            }
            // Example: a label whose getValue returns "12" gives the text "12" and false for
            // setGone. A missing label, or a null value, gives null text and true.
            if (modelLabelText == null) {
                modelLabelTextIsNull = true;
            }
        } else {
            modelLabelText = null;
        }
        if (modelDirtyFlags != 0) {
            BindingAdapters.setTextResource(this.bar, modelLabelTextResource);
            BindingAdapters.setGone(this.detailText, modelLabelTextIsNull);
            TextViewBindingAdapter.setText(this.detailText, modelLabelText);
        }
    }
}
