/*
 * Declares the feed screen's binding base. It stores the header, refresh and list views and the
 * segmented filter group that a generated subclass supplies, and carries a FeedViewModel variable.
 * One local observable-field slot is reserved in ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.feed.FeedViewModel;

public abstract class BaseFeedBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView emptyText;
    public final ImageView filterIcon;
    public final LinearLayout headerLayout;
    public final TextView headerText;
    public final LinearLayout listLayout;
    public final RecyclerView feedList;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView refreshIcon;
    public final TextView refreshText;
    public final SegmentedButtonGroup segmentedGroup;
    /**
     * This is the only non-final field. It stays null until something assigns it.
     */
    public FeedViewModel viewModel;

    /**
     * Arguments arrive in their own order, not field order. The three TextViews are
     * interchangeable to the compiler, and so are the three ImageViews, so a swapped position
     * misbinds a view without any error.
     */
    public BaseFeedBinding(Object bindingComponent, View view, TextView emptyText, ImageView avatarImage, ImageView filterIcon, TextView headerText, LinearLayout headerLayout, ImageView refreshIcon, TextView refreshText, LinearLayout listLayout, RecyclerView feedList, SwipeRefreshLayout refreshLayout, SegmentedButtonGroup segmentedGroup) {
        super(bindingComponent, view, 1);
        this.emptyText = emptyText;
        this.avatarImage = avatarImage;
        this.filterIcon = filterIcon;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.refreshIcon = refreshIcon;
        this.refreshText = refreshText;
        this.listLayout = listLayout;
        this.feedList = feedList;
        this.refreshLayout = refreshLayout;
        this.segmentedGroup = segmentedGroup;
    }
}
