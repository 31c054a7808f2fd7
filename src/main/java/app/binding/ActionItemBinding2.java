/*
 * Binds a row layout of nine views to a category, a loading flag and two strings. mapBindings
 * finds the view for R.id.action by id and fills the other eight slots. Each setter stores its
 * value, raises one bit in dirtyFlags and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock and writes into the views only the values whose bit, or the 0x10
 * full-refresh bit, is set. The bits are 0x1 loading, 0x2 subtitle, 0x4 title, 0x8 category and
 * 0x10 everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.zalbevio.woo.R;
import app.adapters.BindingAdapters;
import app.model2.CouponCategory;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActionItemBinding2 extends ProgressTextBinding  {

    public static final SparseIntArray VIEW_IDS;

    public final LinearLayout badgeLayout;
    public final TextView countText;
    public final TextView detailText;
    public final TextView labelText;
    public final TextView valueText;
    /**
     * Starts with every bit set, so a pending bind is reported at once; the constructor's
     * invalidateAll then narrows it to 0x10.
     */
    public long dirtyFlags = -1;
    // variables: the coupon row's category, loading flag and the two texts the adapter sets
    public CouponCategory category;
    public java.lang.Boolean loading;
    public java.lang.String title;
    public java.lang.String subtitle;

    static {
        VIEW_IDS = new SparseIntArray();
        // Index 8 of the array built by mapBindings; it becomes the LinearLayout handed to the
        // parent constructor.
        VIEW_IDS.put(R.id.action, 8);
    }

    public ActionItemBinding2(View _root) {
        // Nine slots: index 0 is the root LinearLayout, 1 to 7 are the bound views and 8 is the
        // view found through VIEW_IDS.
        this(_root, mapBindings(null, _root, 9, null, VIEW_IDS));
    }

    private ActionItemBinding2(View _root, Object[] _v) {
        super(null, _root, (LinearLayout) _v[8], (TextView) _v[5], (ProgressBar) _v[6]);
        this.messageView.setTag(null);
        this.progressBar.setTag(null);
        ((LinearLayout) _v[0]).setTag(null);
        this.valueText = (TextView) _v[1];
        this.valueText.setTag(null);
        this.labelText = (TextView) _v[2];
        this.labelText.setTag(null);
        this.badgeLayout = (LinearLayout) _v[3];
        this.badgeLayout.setTag(null);
        this.countText = (TextView) _v[4];
        this.countText.setTag(null);
        this.detailText = (TextView) _v[7];
        this.detailText.setTag(null);
        // The root carries this binding under R.id.dataBinding, so the binding can be found again
        // from the view.
        _root.setTag(R.id.dataBinding, this);
        // Schedules the first pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18), so
            // one pass rewrites every view.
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
            // Copying and clearing under the lock means a setter that runs during the pass raises
            // its bit for the next pass instead of losing it.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The variables are read into locals once, so the pass works from one consistent set of
        // values.
        java.lang.Boolean localLoading = loading;
        java.lang.String localSubtitle = subtitle;
        java.lang.String localTitle = title;
        CouponCategory localViewModel = category;
        // view is GONE: subtitle == null
        boolean androidxDatabindingViewDataBindingNull = (_dirtyFlags & 0x12) != 0 && localSubtitle == null;
        // view is hidden: title == null
        boolean androidxDatabindingViewDataBindingNull1 = (_dirtyFlags & 0x14) != 0 && localTitle == null;
        String viewModelValue = null;
        String viewModelLabel = null;
        boolean viewModelLabelNull = false;
        // With a null category both texts stay null, so viewModelLabelNull is true and labelText
        // is hidden; a category whose getDescription returns null hides the label in the same way.
        if ((_dirtyFlags & 0x18) != 0) {
            if (localViewModel != null) {
                viewModelValue = localViewModel.getName();
                viewModelLabel = localViewModel.getDescription();
            }
            viewModelLabelNull = viewModelLabel == null;
        }
        if ((_dirtyFlags & 0x12) != 0) {
            // Worked case: setSubtitle(null) leaves only 0x2 set. Mask 0x12 matches and the null
            // flag is true, so messageView is shown, detailText is gone and its text is cleared,
            // and no other block runs.
            BindingAdapters.visibleIf(this.messageView, androidxDatabindingViewDataBindingNull);
            BindingAdapters.goneIf(this.detailText, androidxDatabindingViewDataBindingNull);
            this.detailText.setText(localSubtitle);
        }
        if ((_dirtyFlags & 0x11) != 0) {
            // The Boolean is passed as it stands, so a null loading reaches visibleIf unchanged.
            BindingAdapters.visibleIf(this.progressBar, localLoading);
        }
        if ((_dirtyFlags & 0x18) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValue);
            BindingAdapters.goneIf(this.labelText, viewModelLabelNull);
            TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
        }
        if ((_dirtyFlags & 0x14) != 0) {
            // A null title hides badgeLayout through invisibleIf rather than the goneIf used for
            // the label and detail texts; countText still receives the title.
            BindingAdapters.invisibleIf(this.badgeLayout, androidxDatabindingViewDataBindingNull1);
            this.countText.setText(localTitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no outside change marks this binding dirty through
        // field observation.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is refused; values arrive through setTitle, setSubtitle or the public
        // fields.
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // Raises only the title bit, so the next pass touches only badgeLayout and countText.
            dirtyFlags |= 0x4L;
        }
        // Reports change id 6 to property listeners before the rebind is requested.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Raises the subtitle bit, so the next pass updates messageView and detailText.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    /** Its adapter rebinds it after setting a variable. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
