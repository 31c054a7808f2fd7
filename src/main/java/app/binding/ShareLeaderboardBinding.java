/*
 * Abstract data-binding base for a shareable leaderboard card. It holds nine
 * ShareLeaderboardRowView rows, an avatar and three texts, plus the ranked user, a metric label
 * and a metric type for a subclass to use. Only the ranked user has a setter that also invalidates
 * the binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.data.model.LeaderboardMetricType;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.share.ShareLeaderboardRowView;
import app.model2.UserRanked;

public abstract class ShareLeaderboardBinding extends ViewDataBinding {
	/**
	 * Parameters are not in rank order: titleText sits between secondRow and thirdRow, and avatar
	 * between fourthRow and fifthRow. Callers are matched by position only.
	 */
	public ShareLeaderboardBinding(Object bindingComponent, View root, ShareLeaderboardRowView firstRow, ShareLeaderboardRowView secondRow, TextView titleText, ShareLeaderboardRowView thirdRow, ShareLeaderboardRowView fourthRow, ExtendedImageView avatar, ShareLeaderboardRowView fifthRow, ShareLeaderboardRowView sixthRow, ShareLeaderboardRowView seventhRow, ShareLeaderboardRowView eighthRow, ShareLeaderboardRowView ninthRow, TextView subtitleText, TextView footerText) {
		super(bindingComponent, root, 0);
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.titleText = titleText;
		this.thirdRow = thirdRow;
		this.fourthRow = fourthRow;
		this.avatar = avatar;
		this.fifthRow = fifthRow;
		this.sixthRow = sixthRow;
		this.seventhRow = seventhRow;
		this.eighthRow = eighthRow;
		this.ninthRow = ninthRow;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}

	public final ExtendedImageView avatar;

	public final ShareLeaderboardRowView eighthRow;

	public final ShareLeaderboardRowView fifthRow;

	public final ShareLeaderboardRowView firstRow;

	public final ShareLeaderboardRowView fourthRow;

	public final ShareLeaderboardRowView ninthRow;

	public final ShareLeaderboardRowView secondRow;

	public final ShareLeaderboardRowView seventhRow;

	public final ShareLeaderboardRowView sixthRow;

	public final ShareLeaderboardRowView thirdRow;

	public final TextView footerText;

	public final TextView subtitleText;

	public final TextView titleText;

	public UserRanked viewModel;

	/**
	 * metricLabel and metricType have no setter here, so assigning them requests no rebind;
	 * setRank or invalidateAll is needed afterwards.
	 */
	public String metricLabel;

	public LeaderboardMetricType metricType;

	/** The rider the card's header shows (the share view sets it as rank); setting it rebinds the card. */
	public UserRanked getRank() {
		return viewModel;
	}

	public void setRank(UserRanked rank) {
		this.viewModel = rank;
		// invalidateAll marks every binding dirty and schedules a pass, so the new rank shows on
		// the next frame.
		invalidateAll();
	}
}
