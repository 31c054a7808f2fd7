/*
 * Binds a shareable leaderboard card. The header views and the nine row views with ids second_row
 * through tenth_row go to the parent, while the avatar, rankIcon, nameText, timeText and
 * metricIcon show three inherited variables. dirtyFlags keeps one bit per variable plus one for a
 * full rebind: 1 for metricType, 2 for viewModel, 4 for metricLabel, and 8 set by invalidateAll.
 * executeBindings clears the flags under the lock, works out each group's values, and writes only
 * the groups whose own bit, or bit 8, is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.model2.Country;
import app.model2.UserRanked;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.LeaderboardMetricType;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.share.ShareLeaderboardRowView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShareLeaderboardBinding2 extends ShareLeaderboardBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ImageView rankIcon;
    public final TextView nameText;
    public final TextView timeText;
    public final ImageView metricIcon;

    static {
        sViewIdMap.put(R.id.title, 6);
        sViewIdMap.put(R.id.time, 7);
        sViewIdMap.put(R.id.filters, 8);
        sViewIdMap.put(R.id.second_row, 9);
        sViewIdMap.put(R.id.third_row, 10);
        sViewIdMap.put(R.id.fourth_row, 11);
        sViewIdMap.put(R.id.fifth_row, 12);
        sViewIdMap.put(R.id.sixth_row, 13);
        sViewIdMap.put(R.id.seventh_row, 14);
        sViewIdMap.put(R.id.eight_row, 15);
        sViewIdMap.put(R.id.ninth_row, 16);
        sViewIdMap.put(R.id.tenth_row, 17);
    }

    public ShareLeaderboardBinding2(View view) {
        // There are 18 slots: the root, five bound views found by binding tag in slots 1 to 5, and
        // twelve views by id in slots 6 to 17.
        this(view, ViewDataBinding.mapBindings(null, view, 18, null, sViewIdMap));
    }

    private ShareLeaderboardBinding2(View view, Object[] bindings) {
        // Slot 1 becomes the parent's avatar. Slots 2 to 5 are kept in this class's own fields,
        // assigned below.
        super(null, view, (ShareLeaderboardRowView) bindings[15], (ShareLeaderboardRowView) bindings[12], (TextView) bindings[8], (ShareLeaderboardRowView) bindings[11], (ShareLeaderboardRowView) bindings[16], (ExtendedImageView) bindings[1], (ShareLeaderboardRowView) bindings[9], (ShareLeaderboardRowView) bindings[14], (ShareLeaderboardRowView) bindings[13], (ShareLeaderboardRowView) bindings[17], (ShareLeaderboardRowView) bindings[10], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.rankIcon = (ImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.metricIcon = (ImageView) bindings[5];
        this.metricIcon.setTag(null);
        this.avatar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Country country;
        int iconRes;
        Drawable imageDrawable = null;
        String fullName;
        String userPictureUrl;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LeaderboardMetricType leaderboardMetricType = this.metricType;
        UserRanked user = this.viewModel;
        String label = this.metricLabel;
        long metricTypeFlags = flags & 9L;
        // With no metric type, iconRes stays 0, and that 0 is still written to metricIcon when its
        // bit is set.
        if (metricTypeFlags != 0L && leaderboardMetricType != null) {
            iconRes = leaderboardMetricType.getIcon();
        } else {
            iconRes = 0;
        }
        long userFlags = flags & 10L;
        // Name, picture URL and country are read only when bit 2 or bit 8 is set. A null user
        // leaves all three null.
        if (userFlags != 0L) {
            if (user != null) {
                fullName = user.getFullName();
                userPictureUrl = user.getUserPictureUrl();
                country = user.getCountry();
            } else {
                country = null;
                fullName = null;
                userPictureUrl = null;
            }
            // Without a country the flag drawable stays null, and that null is still written to
            // rankIcon.
            if (country != null) {
                imageDrawable = country.getFlagDrawable(this.getRoot().getContext());
            }
        } else {
            fullName = null;
            userPictureUrl = null;
        }
        long labelFlags = flags & 12L;
        // For example, flags of 2 give userFlags 2, labelFlags 0 and metricTypeFlags 0, so only
        // rankIcon, nameText and avatar are rewritten.
        if (userFlags != 0L) {
            BindingAdapters.setDrawable(this.rankIcon, imageDrawable);
            TextViewBindingAdapter.setText(this.nameText, fullName);
            BindingAdapters.setImageUrl(this.avatar, userPictureUrl);
        }
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(this.timeText, label);
        }
        if (metricTypeFlags != 0L) {
            BindingAdapters.setDrawableRes(this.metricIcon, iconRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks (9, 10 and 12), so this one bit refreshes every bound
            // view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable can be set through this method, because every id returns false.
        return false;
    }
}
