/*
 * Binds a jump statistics screen of fourteen id-mapped views, from a scroll container and a 3D
 * view to a line chart, property rows and navigation. mapBindings resolves them once into a
 * fifteen-slot array. The constructor hands every looked-up view to the superclass, clears the
 * root's tag and registers itself on the root. No expressions are evaluated: invalidateAll sets
 * bit 2, executeBindings zeroes the flags, and setVariable only validates the viewModel id and
 * casts the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.InterceptableScrollView;
import com.zalbevio.woo.feature.component.JumpPropertyView;
import com.zalbevio.woo.feature.component.jumpnavigation.JumpNavigationView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import com.zalbevio.woo.feature.component.threedimensional.ThreeDimensionalView;

import app.sydarel.SydaRelViewModel;
import com.zalbevio.woo.BR;

public final class JumpStatisticsBinding extends SessionSummaryBinding
{

    /**
     * Maps ids to slots. Slot 0 is the root, and the highest slot, 14, fixes the array size of 15
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.map_layout, 2);
        sViewsWithIds.put(R.id.statistic_view, 3);
        sViewsWithIds.put(R.id.visualization_unsupported, 4);
        sViewsWithIds.put(R.id.three_dimensional_view, 5);
        sViewsWithIds.put(R.id.jump_chart, 6);
        sViewsWithIds.put(R.id.empty_jump_chart, 7);
        sViewsWithIds.put(R.id.chart_animation, 8);
        sViewsWithIds.put(R.id.board_angle_property, 9);
        sViewsWithIds.put(R.id.carve_property, 10);
        sViewsWithIds.put(R.id.carve_velocity_property, 11);
        sViewsWithIds.put(R.id.takeoff_speed_property, 12);
        sViewsWithIds.put(R.id.jump_distance_property, 13);
        sViewsWithIds.put(R.id.jump_navigation, 14);
    }

    public JumpStatisticsBinding(View view)
    {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private JumpStatisticsBinding(View view, Object[] objects)
    {
        // Arguments run in alphabetical id order, not slot order: board_angle_property (slot 9)
        // comes first, scroll_view (slot 1) tenth and visualization_unsupported (slot 4) last.
        // Each cast must match the view class in the layout, or construction fails.
        super(null, view, (JumpPropertyView)objects[9], (JumpPropertyView)objects[10], (JumpPropertyView)objects[11], (LottieAnimationView)objects[8], (TextView)objects[7], (LineChart)objects[6], (JumpPropertyView)objects[13], (JumpNavigationView)objects[14], (FrameLayout)objects[2], (InterceptableScrollView)objects[1], (SessionStatisticsView)objects[3], (JumpPropertyView)objects[12], (ThreeDimensionalView)objects[5], (TextView)objects[4]);
        ((LinearLayout)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    public final boolean setVariable(int variableId, Object viewModel)
    {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A value of any other type throws ClassCastException; null passes the cast and is
        // accepted.
        SydaRelViewModel jumpchartviewmodel = (SydaRelViewModel)viewModel;
        return true;
    }
}
