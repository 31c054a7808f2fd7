package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.LeaderboardTopThreeView;

/**
 * The map's spot sheet (dialog_spot) under the names the spot dialog reads its views by: the layout's binding
 * (LeaderboardBinding2, over LeaderboardBinding's names) is this class. The views in the binding's id order: close,
 * the country riders, feed and leaderboard buttons, the explore-more loader, the riders button, the type toggle, the
 * top three, name, place, the recycler, the riding text, the riders loader and explore more (view_all).
 */
public abstract class DialogSpotBinding extends LeaderboardBinding {
    public final ImageView closeButton;
    public final MaterialButton countryRidersButton;
    public final MaterialButton feedButton;
    public final MaterialButton leaderboardButton;
    public final ProgressBar exploreMoreLoader;
    public final MaterialButton ridersButton;
    public final SegmentedButtonGroup typeToggle;
    public final LeaderboardTopThreeView ridersView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView ridersText;
    public final ProgressBar ridersListLoader;
    public final MaterialButton exploreMore;

    public DialogSpotBinding(Object bindingComponent, View root, ImageView imageView, TextView titleText, MaterialButton weekButton, MaterialButton monthButton, MaterialButton allTimeButton, ProgressBar loadingProgress, MaterialButton retryButton, SegmentedButtonGroup periodToggle, View emptyView, LeaderboardTopThreeView topThreeView, TextView emptyText, TextView subtitleText, RecyclerView recyclerView, TextView rankText, ProgressBar pageProgress, LinearLayout container, MaterialButton shareButton) {
        super(bindingComponent, root, imageView, titleText, weekButton, monthButton, allTimeButton, loadingProgress, retryButton, periodToggle, emptyView, topThreeView, emptyText, subtitleText, recyclerView, rankText, pageProgress, container, shareButton);
        this.closeButton = imageView;
        this.countryRidersButton = weekButton;
        this.feedButton = monthButton;
        this.leaderboardButton = allTimeButton;
        this.exploreMoreLoader = loadingProgress;
        this.ridersButton = retryButton;
        this.typeToggle = periodToggle;
        this.ridersView = topThreeView;
        this.title = emptyText;
        this.subtitle = subtitleText;
        this.ridersText = rankText;
        this.ridersListLoader = pageProgress;
        this.exploreMore = shareButton;
    }

    public static DialogSpotBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_spot, null, false);
    }
}
