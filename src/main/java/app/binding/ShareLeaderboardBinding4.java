/*
 * Binds a shareable leaderboard card for one ranked user: flag, name and avatar from the row, a
 * title text and a metric icon, with further row views held by the base. executeBindings snapshots
 * and clears the bits, derives values only for groups whose bits are set, and pushes them. Bits
 * read: 0x1 with the metric type, 0x2 with the ranked row, 0x4 with the title, 0x8 from
 * invalidateAll.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.adapters.BindingAdapters;
import app.model2.Country;
import app.model2.UserRanked;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.LeaderboardMetricType;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.share.ShareLeaderboardRowView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShareLeaderboardBinding4 extends ShareLeaderboardBinding3  {

    /**
     * Views without binding tags are found by id into slots 6 to 17; slots 0 to 5 come from
     * binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.title, 6);
        VIEW_IDS.put(R.id.time, 7);
        VIEW_IDS.put(R.id.filters, 8);
        VIEW_IDS.put(R.id.second_row, 9);
        VIEW_IDS.put(R.id.third_row, 10);
        VIEW_IDS.put(R.id.fourth_row, 11);
        VIEW_IDS.put(R.id.fifth_row, 12);
        VIEW_IDS.put(R.id.sixth_row, 13);
        VIEW_IDS.put(R.id.seventh_row, 14);
        VIEW_IDS.put(R.id.eight_row, 15);
        VIEW_IDS.put(R.id.ninth_row, 16);
        VIEW_IDS.put(R.id.tenth_row, 17);
    }
    public final ImageView photoView;
    public final TextView nameView;
    public final TextView timeView;
    public final ImageView metricIconView;
    public long dirtyFlags = -1L;

    public ShareLeaderboardBinding4(View rootView) {
        // Eighteen slots, indices 0 to 17.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 18, null, VIEW_IDS));
    }

    private ShareLeaderboardBinding4(View rootView, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 15
        // (eighth row) comes first and slot 6 (title) comes last.
        super(null, rootView, (ShareLeaderboardRowView) bindings[15], (ShareLeaderboardRowView) bindings[12], (TextView) bindings[8], (ShareLeaderboardRowView) bindings[11], (ShareLeaderboardRowView) bindings[16], (ExtendedImageView) bindings[3], (ShareLeaderboardRowView) bindings[9], (ShareLeaderboardRowView) bindings[14], (ShareLeaderboardRowView) bindings[13], (ShareLeaderboardRowView) bindings[17], (ShareLeaderboardRowView) bindings[10], (TextView) bindings[7], (TextView) bindings[6]);

        ((FrameLayout) bindings[0]).setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.metricIconView = (ImageView) bindings[5];
        this.metricIconView.setTag(null);
        this.avatarImage.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LeaderboardMetricType metricType = this.mLevel;
        UserRanked leaderboardRow = this.mLeaderboardRow;
        String metricName = this.mLeaderboardTitle;
        // 0x9 is the metric type bit plus full invalidation; with neither set, metricIcon stays 0
        // and the icon view is not touched.
        long metricTypeDirty = 0x9L & dirtyFlags;
        // A null metric type gives 0, and that 0 is still pushed as the icon.
        int metricIcon = metricTypeDirty != 0L && metricType != null ? metricType.getIcon() : 0;
        long leaderboardRowDirty = 0xaL & dirtyFlags;
        Drawable flagDrawable = null;
        String fullName;
        String userPictureUrl;

        if (leaderboardRowDirty != 0L) {
            Country country;
            if (leaderboardRow != null) {
                fullName = leaderboardRow.getFullName();
                userPictureUrl = leaderboardRow.getUserPictureUrl();
                country = leaderboardRow.getCountry();
            } else {
                country = null;
                fullName = null;
                userPictureUrl = null;
            }
            // A user without a country gets a null flag, which is still pushed below.
            if (country != null) {
                // The flag drawable is built against the root view's context.
                flagDrawable = country.getFlagDrawable(getRoot().getContext());
            }
        } else {
            fullName = null;
            userPictureUrl = null;
        }
        // 0xc: the title bit or full invalidation.
        long metricNameDirty = dirtyFlags & 0xcL;
        // Flag, name and avatar rebind together, nulls included, so a null row clears all three.
        if (leaderboardRowDirty != 0L) {
            BindingAdapters.setImage(this.photoView, flagDrawable);
            TextViewBindingAdapter.setText(this.nameView, fullName);
            BindingAdapters.setImageUrl(this.avatarImage, userPictureUrl);
        }
        if (metricNameDirty != 0L) {
            TextViewBindingAdapter.setText(this.timeView, metricName);
        }
        if (metricTypeDirty != 0L) {
            BindingAdapters.setImage(this.metricIconView, metricIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x8 alone reaches every group through the masks 0x9, 0xa and 0xc.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every id is rejected, so no variable can be set through this path.
        return false;
    }

}
