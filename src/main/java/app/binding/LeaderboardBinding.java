/*
 * Abstract data-binding base for a leaderboard screen that keeps the views passed to its
 * constructor. These include period buttons and a segmented toggle, a top-three view, a
 * RecyclerView for the list, two progress bars, an empty state, and retry and share buttons. It
 * tracks no observable fields and declares no variables, so updates go through the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.LeaderboardTopThreeView;

public abstract class LeaderboardBinding extends ViewDataBinding {
	/**
	 * The parameter order differs from the field order below, and arguments are matched only by
	 * position, so callers must pass views in exactly this sequence.
	 */
	public LeaderboardBinding(Object bindingComponent, View root, ImageView imageView, TextView titleText, MaterialButton weekButton, MaterialButton monthButton, MaterialButton allTimeButton, ProgressBar loadingProgress, MaterialButton retryButton, SegmentedButtonGroup periodToggle, View emptyView, LeaderboardTopThreeView topThreeView, TextView emptyText, TextView subtitleText, RecyclerView recyclerView, TextView rankText, ProgressBar pageProgress, LinearLayout container, MaterialButton shareButton) {
		// 0 observable fields, so ViewDataBinding registers no change listeners for this binding.
		super(bindingComponent, root, 0);
		this.imageView = imageView;
		this.titleText = titleText;
		this.weekButton = weekButton;
		this.monthButton = monthButton;
		this.allTimeButton = allTimeButton;
		this.loadingProgress = loadingProgress;
		this.retryButton = retryButton;
		this.periodToggle = periodToggle;
		this.emptyView = emptyView;
		this.topThreeView = topThreeView;
		this.emptyText = emptyText;
		this.subtitleText = subtitleText;
		this.recyclerView = recyclerView;
		this.rankText = rankText;
		this.pageProgress = pageProgress;
		this.container = container;
		this.shareButton = shareButton;
	}

	public final ImageView imageView;

	public final LinearLayout container;

	public final MaterialButton allTimeButton;

	public final MaterialButton monthButton;

	public final MaterialButton retryButton;

	public final MaterialButton shareButton;

	public final MaterialButton weekButton;

	public final ProgressBar loadingProgress;

	public final ProgressBar pageProgress;

	public final RecyclerView recyclerView;

	public final SegmentedButtonGroup periodToggle;

	public final TextView emptyText;

	public final TextView rankText;

	public final TextView subtitleText;

	public final TextView titleText;

	/**
	 * Typed as a plain View, so any view type can serve as the empty state.
	 */
	public final View emptyView;

	public final LeaderboardTopThreeView topThreeView;

	public static final int LAYOUT_ID = 0;
}
