package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.BindingAdapters;
import app.model2.HeaderItem;

import com.zalbevio.woo.R;

/** The binding of item_section: the section's title and value (variable 31); the holder sets its icon and action. */
public class ItemSectionBindingImpl extends ItemSectionBinding2 {

    public HeaderItem mSection;

    public long mDirtyFlags = -1L;

    public ItemSectionBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private ItemSectionBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.improveIcon.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HeaderItem section = this.mSection;
        if ((dirtyFlags & 3L) != 0 && section != null) {
            BindingAdapters.setText(this.title, section.getTitle());
            TextViewBindingAdapter.setText(this.value, section.getValue());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 31) {
            return false;
        }
        this.mSection = (HeaderItem) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
        return true;
    }
}
