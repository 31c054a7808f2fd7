/*
 * Abstract holder for the riders list: a title, a RecyclerView under pull-to-refresh, a segmented
 * filter control and a RidersViewModel slot, with three observable field slots reserved for a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.riders.RidersViewModel;

public abstract class RidersBinding extends ViewDataBinding {

    public final TextView titleView;

    public final RecyclerView ridersRecyclerView;

    public final SwipeRefreshLayout ridersSwipeRefresh;

    public final SegmentedButton filterButton;

    public final SegmentedButtonGroup filterButtonGroup;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public RidersViewModel viewModel;

    // The same views under the names the riders screen uses.
    public final SwipeRefreshLayout swipeRefresh;

    public final SegmentedButton ridersTab;

    public RidersBinding(Object _bindingComponent, View _root,
                         TextView titleView, RecyclerView ridersRecyclerView, SwipeRefreshLayout ridersSwipeRefresh,
                         SegmentedButton filterButton, SegmentedButtonGroup filterButtonGroup) {
        super(_bindingComponent, _root, 3);
        this.titleView = titleView;
        this.ridersRecyclerView = ridersRecyclerView;
        this.ridersSwipeRefresh = ridersSwipeRefresh;
        this.filterButton = filterButton;
        this.filterButtonGroup = filterButtonGroup;
        // The aliases point at the same objects stored just above, so callers using either name
        // act on one SwipeRefreshLayout and one SegmentedButton.
        this.swipeRefresh = ridersSwipeRefresh;
        this.ridersTab = filterButton;
    }
}
