/*
 * Binds a ranked user row. From the UserRanked view model it writes the country flag into icon,
 * the next rank into mboundView2 and the full name into mboundView3; it writes the title text into
 * right. executeBindings reads both inputs from the base binding, then uses dirtyFlags bits to
 * pick which views to touch, so a change to one input rewrites only its own views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;

import app.adapters.BindingAdapters;
import app.model2.Country;
import app.model2.UserRanked;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconTextRowBinding extends BaseDataBinding {

    /**
     * Going by the masks in executeBindings, bit 0x1 gates only the right text and 0x2 only the
     * view-model views. Bit 0x4, the one invalidateAll sets, gates both.
     */
    public long dirtyFlags = -1L;
    // views
    public final ImageView icon;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView right;

    public IconTextRowBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private IconTextRowBinding(View view, Object[] bindings) {
        super(null, view);
        ((LinearLayout) bindings[0]).setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.right = (TextView) bindings[4];
        this.right.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bits set during binding for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserRanked viewModel = this.viewModel;
        java.lang.String rightName = this.titleText;
        java.lang.String center = null;
        java.lang.String left = null;
        Drawable icon = null;
        Country country = null;
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        // A null view model leaves country, name and rank null, so the texts are
                        // set to null rather than skipped.
                        if (viewModel != null) {
                            // read viewModel.getCountry()
                            country = viewModel.getCountry();
                            // read viewModel.getFullName()
                            center = viewModel.getFullName();
                            // read viewModel.getNextRank()
                            left = viewModel.getNextRank();
                        }


                        if (country != null) {
                            // read country.getFlagDrawable(e.getContext())
                            icon = country.getFlagDrawable(getRoot().getContext());
                        }
                }
        }
        // Example: after construction the flags are 0x4. Both 0x4 & 0x6 and 0x4 & 0x5 are nonzero,
        // so both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageDrawable(this.icon, icon);
            this.mboundView2.setText(left);
            this.mboundView3.setText(center);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.right, rightName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
