/*
 * Holds the views of a shareable leaderboard card: nine rows, an avatar, a title, and a rank and a
 * value text. It also holds three variables: the leaderboard title, a user's ranked row and the
 * metric type. The variables are read and written through accessors named differently from their
 * fields. Each setter stores its value and then calls invalidateAll, so the next bind sees the new
 * value.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.zalbevio.woo.data.model.LeaderboardMetricType;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.share.ShareLeaderboardRowView;

import app.model2.UserRanked;

public abstract class ShareLeaderboardBinding3 extends androidx.databinding.ViewDataBinding {

    public final ExtendedImageView avatarImage;
    public final ShareLeaderboardRowView eighthRow;
    public final ShareLeaderboardRowView fifthRow;
    public final ShareLeaderboardRowView firstRow;
    public final ShareLeaderboardRowView fourthRow;
    public final ShareLeaderboardRowView ninthRow;
    public final ShareLeaderboardRowView secondRow;
    public final ShareLeaderboardRowView seventhRow;
    public final ShareLeaderboardRowView sixthRow;
    public final TextView titleText;
    public final ShareLeaderboardRowView thirdRow;
    public final TextView vRank;
    public final TextView vValue;
    /**
     * mLeaderboardTitle backs getMetricName and setMetricName, mLeaderboardRow backs the
     * leaderboard-row accessors, and mLevel backs getMetricType and setMetricType.
     */
    public String mLeaderboardTitle;
    public UserRanked mLeaderboardRow;
    public LeaderboardMetricType mLevel;

    // The rank and value texts under the names the square share view writes them by.
    public final TextView rankText;
    public final TextView valueText;

    /**
     * vValue takes the second-to-last argument and vRank the last, so the value comes before the
     * rank.
     */
    public ShareLeaderboardBinding3(Object obj, View view, ShareLeaderboardRowView shareLeaderboardRowView, ShareLeaderboardRowView shareLeaderboardRowView2, TextView textView, ShareLeaderboardRowView shareLeaderboardRowView3, ShareLeaderboardRowView shareLeaderboardRowView4, ExtendedImageView extendedImageView, ShareLeaderboardRowView shareLeaderboardRowView5, ShareLeaderboardRowView shareLeaderboardRowView6, ShareLeaderboardRowView shareLeaderboardRowView7, ShareLeaderboardRowView shareLeaderboardRowView8, ShareLeaderboardRowView shareLeaderboardRowView9, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.firstRow = shareLeaderboardRowView;
        this.secondRow = shareLeaderboardRowView2;
        this.titleText = textView;
        this.thirdRow = shareLeaderboardRowView3;
        this.fourthRow = shareLeaderboardRowView4;
        this.avatarImage = extendedImageView;
        this.fifthRow = shareLeaderboardRowView5;
        this.sixthRow = shareLeaderboardRowView6;
        this.seventhRow = shareLeaderboardRowView7;
        this.eighthRow = shareLeaderboardRowView8;
        this.ninthRow = shareLeaderboardRowView9;
        this.vValue = textView2;
        this.vRank = textView3;
        // rankText and valueText are the same TextViews as vRank and vValue.
        this.rankText = textView3;
        this.valueText = textView2;
    }

    /* The card's variables under the names the square share view sets them by; each rebinds the card. */
    public LeaderboardMetricType getMetricType() {
        return mLevel;
    }

    /**
     * The assignment comes before invalidateAll, so the rebind it requests reads the new value.
     * Null is stored as given.
     */
    public void setMetricType(LeaderboardMetricType metricType) {
        this.mLevel = metricType;
        invalidateAll();
    }

    public UserRanked getLeaderboardRow() {
        return mLeaderboardRow;
    }

    /**
     * Same store-then-invalidate order; every call rebinds, even when the row is unchanged.
     */
    public void setLeaderboardRow(UserRanked leaderboardRow) {
        this.mLeaderboardRow = leaderboardRow;
        invalidateAll();
    }

    public String getMetricName() {
        return mLeaderboardTitle;
    }

    /**
     * The title string is kept in mLeaderboardTitle. There is no equality check, so setting the
     * same title still invalidates.
     */
    public void setMetricName(String metricName) {
        this.mLeaderboardTitle = metricName;
        invalidateAll();
    }
}
