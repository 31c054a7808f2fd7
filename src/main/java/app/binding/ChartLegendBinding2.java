/*
 * Binds a chart legend row, showing a QuiverInsightsRow's size label and display name in two
 * TextViews and an optional plain-text label in a third. Setters mark bits in dirtyFlags and
 * request a rebind. executeBindings snapshots and clears the flags under the lock, then touches
 * only the views whose bits were set. Bit 1 covers the row model, bit 2 the label and bit 4 a full
 * rebind, which falls inside both masks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import app.adapters.BindingAdapters;
import app.model2.TextResource;
import app.quiver4.QuiverInsightsRow;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView;

public final class ChartLegendBinding2 extends ChartLegendBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final TextView endLabel;
    public final TextView startLabel;
    public final TextView valueText;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.legend, 4);
    }

    public ChartLegendBinding2(final View view) {
        // Five slots: 0 is the root LinearLayout, 1 to 3 are the three TextViews, which are not in
        // viewIdMap and so are found by tag, and 4 is the legend view from viewIdMap.
        this(view, mapBindings(null, view, 5, null, ChartLegendBinding2.viewIdMap));
    }

    private ChartLegendBinding2(View view, Object[] l) {
        super(null, view, (ChartLegendView)l[4]);
        (this.startLabel = (TextView)l[1]).setTag((Object)null);
        (this.endLabel = (TextView)l[2]).setTag((Object)null);
        (this.valueText = (TextView)l[3]).setTag((Object)null);
        ((LinearLayout)l[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QuiverInsightsRow legendModel = this.legendModel;
        final String label = this.label;
        // Mask 5 is bits 1 and 4, so a full rebind (flags 4) refreshes the model texts too; with a
        // null model both texts are cleared to null.
        final long modelDirty = 5L & dirtyFlags;
        TextResource displayName;
        TextResource sizeLabel;
        if (modelDirty != 0L && legendModel != null) {
            displayName = legendModel.getDisplayName();
            sizeLabel = legendModel.getSizeLabel();
        } else {
            displayName = null;
            sizeLabel = null;
        }
        final long labelDirty = dirtyFlags & 0x6L;
        boolean labelMissing = false;
        // A null label hides valueText; for example, after setLabel(null) the flags are 2,
        // labelDirty is 2 and labelMissing is true.
        if (labelDirty != 0L && label == null) {
            labelMissing = true;
        }
        if (modelDirty != 0L) {
            BindingAdapters.setTextResource(this.startLabel, sizeLabel);
            BindingAdapters.setTextResource(this.endLabel, displayName);
        }
        if (labelDirty != 0L) {
            BindingAdapters.setGone(this.valueText, labelMissing);
            this.valueText.setText(label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    // The adapters set a variable and ask for a rebind from outside the binding
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setLabel(final String label) {
        // The field is written before the flag is set, so the rebind this schedules reads the new
        // label.
        super.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }
}
