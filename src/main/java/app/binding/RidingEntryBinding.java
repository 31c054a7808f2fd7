/*
 * Binds a card row to a QuiverKite and to three loose values: a string loaded as the icon image, a
 * subtitle and a selected flag. setCardItem stores the item and raises 0x8. executeBindings copies
 * and clears the bits under the lock, then updates the name, size label and type icon for 0x8, the
 * icon for 0x1, the subtitle for 0x2 and the badge for 0x4. invalidateAll's 0x10 lies in every
 * mask, so it refreshes all of them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import app.adapters.BindingAdapters;
import app.quiver4.QuiverKite;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RidingEntryBinding extends ItemCardBinding  {

    public static final SparseIntArray VIEW_IDS;

    public final TextView descriptionText;
    public final ExtendedImageView iconImage;
    public final ImageView typeIcon;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x10.
     */
    public long dirtyFlags = -1;

    static {
        // Nine views found by id take slots 7 to 15; slots 0 to 6 hold the root and the remaining
        // views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.number, 7);
        VIEW_IDS.put(R.id.status_view, 8);
        VIEW_IDS.put(R.id.riding_icon, 9);
        VIEW_IDS.put(R.id.live_icon, 10);
        VIEW_IDS.put(R.id.description, 11);
        VIEW_IDS.put(R.id.score_layout, 12);
        VIEW_IDS.put(R.id.value, 13);
        VIEW_IDS.put(R.id.time, 14);
        VIEW_IDS.put(R.id.icon, 15);
    }

    public RidingEntryBinding(View _root) {
        // Sixteen slots, indices 0 to 15.
        this(_root, mapBindings(null, _root, 16, null, VIEW_IDS));
    }

    private RidingEntryBinding(View _root, Object[] _v) {
        super(null, _root, (TextView) _v[11], (ImageView) _v[15], (TextView) _v[4], (LottieAnimationView) _v[10], (TextView) _v[2], (TextView) _v[7], (ImageView) _v[3], (ImageView) _v[9], (LinearLayout) _v[12], (FrameLayout) _v[8], (TextView) _v[14], (TextView) _v[13]);
        this.valueView.setTag(null);
        ((LinearLayout) _v[0]).setTag(null);
        // This class keeps the views in slots 1, 5 and 6; slots 2, 3 and 4 go to ItemCardBinding's
        // constructor along with the id-mapped views.
        this.iconImage = (ExtendedImageView) _v[1];
        this.iconImage.setTag(null);
        this.descriptionText = (TextView) _v[5];
        this.descriptionText.setTag(null);
        this.typeIcon = (ImageView) _v[6];
        this.typeIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.badgeIcon.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // mtitle is used as the image source for iconImage, not as text.
        java.lang.String localIcon = mtitle;
        java.lang.String localSubtitle = msubtitle;
        java.lang.Boolean localSelected = mselected;
        QuiverKite localCardItem = mcardItem;
        QuiverModelType localTypeIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxCardItemModelTypeModelIcon = 0;
        java.lang.String cardItemSizeLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardItemNull = false;
        java.lang.String cardItemDisplayNameCardItemDisplayNameFalseTrue = null;

        // With a null card item every derived value keeps its default: the display name and size
        // label stay null, the icon resource stays 0 and the null flag is true.
        if ((_dirtyFlags & 0x18) != 0) {
            if (localCardItem != null) {
                cardItemSizeLabel = localCardItem.getSizeLabel();
                localTypeIcon = localCardItem.getModelType();
                cardItemDisplayNameCardItemDisplayNameFalseTrue = localCardItem.getDisplayName(false, true);
            }
            androidxDatabindingViewDataBindingSafeUnboxCardItemNull = localCardItem == null;

            // An item whose getModelType returns null also leaves the icon resource at 0.
            if (localTypeIcon != null) {
                // read cardItem.modelType.getIcon()
                androidxDatabindingViewDataBindingSafeUnboxCardItemModelTypeModelIcon = localTypeIcon.getIcon();
            }
        }
        if ((_dirtyFlags & 0x18) != 0) {
            // Worked case: setCardItem(null) sets 0x8. valueView and descriptionText get null
            // text, descriptionText and typeIcon are hidden, and setImageResource receives 0.
            this.valueView.setText(cardItemDisplayNameCardItemDisplayNameFalseTrue);
            BindingAdapters.goneIf(this.descriptionText, androidxDatabindingViewDataBindingSafeUnboxCardItemNull);
            this.descriptionText.setText(cardItemSizeLabel);
            BindingAdapters.goneIf(this.typeIcon, androidxDatabindingViewDataBindingSafeUnboxCardItemNull);
            BindingAdapters.setImageResource(this.typeIcon, androidxDatabindingViewDataBindingSafeUnboxCardItemModelTypeModelIcon);
        }
        if ((_dirtyFlags & 0x11) != 0) {
            // Runs only for bit 0x1 or 0x10, so setting a card item does not reload the image.
            BindingAdapters.loadImage(this.iconImage, localIcon);
        }
        if ((_dirtyFlags & 0x12) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, localSubtitle);
        }
        if ((_dirtyFlags & 0x14) != 0) {
            // The Boolean is passed to visibleIf as it stands, null included.
            BindingAdapters.visibleIf(this.badgeIcon, localSelected);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so field observation never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is refused; the card item arrives through setCardItem.
        return false;
    }

    @Override
    public final void setCardItem(QuiverKite cardItem) {
        // No property change is reported; only the rebind is requested.
        this.mcardItem = cardItem;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        requestRebind();
    }
}
