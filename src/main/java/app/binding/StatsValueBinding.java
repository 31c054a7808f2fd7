/*
 * Binds a Continent to a header-style item, showing its total-countries label, its icon resource
 * and its name string resource. No ID map is passed, so all four slots come from binding tags. The
 * model is read from the superclass and starts as null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;

import app.model2.Continent;
import app.model2.TextResource;

public final class StatsValueBinding extends ItemHeaderBinding   {

    public long mDirtyFlags = -1L;

    public StatsValueBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private  StatsValueBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2.
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , ((Continent) null)
        );

        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 so the first pass binds whatever model is present at that time.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object lifecycleOwner) {
        // Returns false for every id, so setVariable never sets the model.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Continent componentModel = model;
        // Bit 0x1 or 0x2 triggers a rebind. Example: after invalidateAll the flags are 2, so
        // modelDirty is 2. With a null model, the icon gets 0, the label null and the name 0.
        long modelDirty = dirtyFlags & 0x3L;
        int componentModelIcon;
        int componentModelName;
        TextResource componentModelTotalCountriesLabel;

        if (modelDirty != 0 && componentModel != null) {
            componentModelIcon = componentModel.getIcon();
            componentModelName = componentModel.getName();
            componentModelTotalCountriesLabel = componentModel.getTotalCountriesLabel();
        } else {
            componentModelIcon = 0;
            componentModelTotalCountriesLabel = null;
            componentModelName = 0;
        }
        if (modelDirty != 0) {
            BindingAdapters.setText(this.titleText, componentModelTotalCountriesLabel);
            BindingAdapters.setImageResource(this.iconImage, componentModelIcon);
            // getName returns an int, so this calls TextView.setText(int), which treats the value
            // as a string resource ID.
            this.subtitleText.setText(componentModelName);
        }
    }

    /** Its adapter rebinds it after setting a variable. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
