/*
 * Holds the views of the nearby riders feed for data binding: the toolbar, a mode selector, a
 * distance range slider, the refreshable list of riders, and an empty state with a label and a
 * refresh button. The constructor fixes every view field for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersViewModel;

import io.apptik.widget.MultiSlider;

public abstract class NearbyRidersBindingBase extends ViewDataBinding {
    public final MaterialButton refreshButton;
    public final LinearLayout emptyContainer;
    public final TextView emptyLabel;
    public final RecyclerView ridersList;
    public final SwipeRefreshLayout refreshLayout;
    public final SegmentedButtonGroup modeSelector;
    public final MultiSlider distanceSlider;
    public final ToolbarView toolbar;
    /**
     * Not set by the constructor; it is null until a caller assigns it.
     */
    public NearbyRidersViewModel viewModel;

    public NearbyRidersBindingBase(final Object bindingComponent, final View view, final MaterialButton refreshButton, final LinearLayout emptyContainer, final TextView emptyLabel, final RecyclerView ridersList, final SwipeRefreshLayout refreshLayout, final SegmentedButtonGroup modeSelector, final MultiSlider distanceSlider, final ToolbarView toolbar) {
        // Three observable fields are tracked for this layout.
        super(bindingComponent, view, 3);
        this.refreshButton = refreshButton;
        this.emptyContainer = emptyContainer;
        this.emptyLabel = emptyLabel;
        this.ridersList = ridersList;
        this.refreshLayout = refreshLayout;
        this.modeSelector = modeSelector;
        this.distanceSlider = distanceSlider;
        this.toolbar = toolbar;
    }
}
