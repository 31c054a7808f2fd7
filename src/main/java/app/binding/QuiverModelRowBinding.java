/*
 * Binds one kite of a quiver into a row, showing the model type's icon, the size label, a display
 * name and the year label from the QuiverKite model. invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings takes the bits, reads the model once and writes all four views together.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.enums.QuiverModelType;

import app.adapters.BindingAdapters;
import app.quiver4.QuiverKite;

public final class QuiverModelRowBinding extends ViewModelBinding {

    /**
     * The mask 0x3 covers bit 0x1 and bit 0x2, the one invalidateAll sets. Either bit leads to the
     * same full rewrite.
     */
    public long dirtyFlags = -1L;
    // views
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public QuiverModelRowBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private QuiverModelRowBinding(View view, Object[] bindings) {
        super(null, view);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            // Clearing under the lock means a change made during binding leaves new bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuiverKite model = this.model;
        QuiverModelType modelType = null;
        java.lang.String shortString = null;
        // Stays 0 when the model or its type is null, and 0 is then what the image adapter
        // receives.
        int modelId = 0;
        java.lang.String size = null;
        java.lang.String year = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: with a null model every local keeps its default, so the three texts are
                // set to null and the icon to resource id 0.
                if (model != null) {
                    // read model.getModelType()
                    modelType = model.getModelType();
                    // read model.getDisplayName(true, false)
                    shortString = model.getDisplayName(true, false);
                    // read model.getSizeLabel()
                    size = model.getSizeLabel();
                    // read model.getYearLabel()
                    year = model.getYearLabel();
                }


                // The icon comes from the model type, not the kite, so all kites of one type show
                // the same icon.
                if (modelType != null) {
                    // read modelType.getIcon()
                    modelId = modelType.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageResource(this.mboundView1, modelId);
            // Views in the row, in order: size, then display name, then year.
            this.mboundView2.setText(size);
            this.mboundView3.setText(shortString);
            this.mboundView4.setText(year);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
