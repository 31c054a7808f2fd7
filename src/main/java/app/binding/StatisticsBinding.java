/*
 * Binds a scrolling statistics layout of chart, header, legend and skeleton views plus one
 * included banner layout. The constructor maps 33 slots, hands them to SessionChartsBinding and
 * links the included PanelBinding as a child. After that the class only manages dirty state and
 * forwards work to the child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, and a change it reports marks this
 * binding dirty. setVariable takes the viewModel id without keeping the value, so no chart data is
 * bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.charts.ChartHeaderView;
import com.zalbevio.woo.feature.component.charts.PieChart;
import com.zalbevio.woo.feature.component.charts.horizontaldata.HorizontalDataChart;
import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView;

import androidx.lifecycle.LifecycleOwner;
import com.zalbevio.woo.BR;

public final class StatisticsBinding extends SessionChartsBinding   {
    /**
     * Sized to the same 33 slots that mapBindings fills.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(33);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 holds an include tagged item_banner. Its binding, inflated from the
        // item_banner layout, goes into slot 2.
        sIncludes.setIncludes(1,
            new String[] {"item_banner"},
            new int[] {2},
            new int[] {R.layout.item_banner});
        // Views with IDs take slots 3–32. Slots 0 and 1 come from binding tags, and slot 2 from
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.details_layout, 4);
        sViewsWithIds.put(R.id.empty_description, 5);
        sViewsWithIds.put(R.id.monthly_sessions_header, 6);
        sViewsWithIds.put(R.id.monthly_sessions_chart, 7);
        sViewsWithIds.put(R.id.monthly_max_height_header, 8);
        sViewsWithIds.put(R.id.monthly_max_height_chart, 9);
        sViewsWithIds.put(R.id.monthly_max_height_legend, 10);
        sViewsWithIds.put(R.id.unlock_pro_space, 11);
        sViewsWithIds.put(R.id.direction_header, 12);
        sViewsWithIds.put(R.id.direction_chart, 13);
        sViewsWithIds.put(R.id.direction_web, 14);
        sViewsWithIds.put(R.id.direction_skeleton, 15);
        sViewsWithIds.put(R.id.direction_legend, 16);
        sViewsWithIds.put(R.id.jump_distribution_header, 17);
        sViewsWithIds.put(R.id.jump_distribution_chart, 18);
        sViewsWithIds.put(R.id.jump_distribution_skeleton, 19);
        sViewsWithIds.put(R.id.jump_distribution_legend, 20);
        sViewsWithIds.put(R.id.kite_sizes_header, 21);
        sViewsWithIds.put(R.id.kite_sizes_chart, 22);
        sViewsWithIds.put(R.id.kite_sizes_skeleton, 23);
        sViewsWithIds.put(R.id.kite_sizes_legend, 24);
        sViewsWithIds.put(R.id.board_types_header, 25);
        sViewsWithIds.put(R.id.board_types_chart_pie, 26);
        sViewsWithIds.put(R.id.board_types_chart_bars, 27);
        sViewsWithIds.put(R.id.board_types_skeleton, 28);
        sViewsWithIds.put(R.id.kite_brands_header, 29);
        sViewsWithIds.put(R.id.kite_brands_chart_pie, 30);
        sViewsWithIds.put(R.id.kite_brands_chart_bars, 31);
        sViewsWithIds.put(R.id.kite_brands_skeleton, 32);
    }

    /**
     * Bit 0x1 is set when the included binding reports a change, and bit 0x2 by invalidateAll. The
     * -1 start value is replaced with 2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public StatisticsBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 33, sIncludes, sViewsWithIds));
    }

    private  StatisticsBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((HorizontalDataChart) bindings[27])
            , ((PieChart) bindings[26])
            , ((ChartHeaderView) bindings[25])
            , ((ImageView) bindings[28])
            , ((FrameLayout) bindings[4])
            , ((RadarChart) bindings[13])
            , ((ChartHeaderView) bindings[12])
            , ((ChartLegendView) bindings[16])
            , ((ImageView) bindings[15])
            , ((ImageView) bindings[14])
            , ((TextView) bindings[5])
            , ((HorizontalBarChart) bindings[18])
            , ((ChartHeaderView) bindings[17])
            , ((ChartLegendView) bindings[20])
            , ((ImageView) bindings[19])
            , ((HorizontalDataChart) bindings[31])
            , ((PieChart) bindings[30])
            , ((ChartHeaderView) bindings[29])
            , ((ImageView) bindings[32])
            , ((HorizontalDataChart) bindings[22])
            , ((ChartHeaderView) bindings[21])
            , ((ChartLegendView) bindings[24])
            , ((ImageView) bindings[23])
            , ((ProgressBar) bindings[3])
            , ((HorizontalBarChart) bindings[9])
            , ((ChartHeaderView) bindings[8])
            , ((ChartLegendView) bindings[10])
            , ((BarChart) bindings[7])
            , ((ChartHeaderView) bindings[6])
            , ((NestedScrollView) bindings[0])
            , ((LinearLayout) bindings[1])
            , ((PanelBinding) bindings[2])
            , ((Space) bindings[11])
            );
        // Clears the binding tags that were read during mapping.
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        // Registers this binding as the container of the included layout.
        androidx.databinding.ViewDataBinding included = this.includedBinding;
        if (included != null) {
            // Makes this binding the child's container, so a rebind requested by the child is
            // forwarded here.
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner also counts, because its bindings run inside this binding's
        // pass.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well makes a full refresh reach the banner views.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object lifecycleOwner) {
        // Returns true for BR.viewModel without keeping the value, and false for any other id.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as the included PanelBinding; every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((PanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(PanelBinding object, int fieldId) {
        // fieldId 0 is the data-binding id for a change to any property. It sets bit 0x1 and
        // returns true. Any other field id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the banner binding so that LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound. The pass only clears the flags and runs the included
        // binding's pending bindings.
        executeBindingsOn(this.includedBinding);
    }
}
