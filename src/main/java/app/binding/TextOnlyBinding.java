package app.binding;

import com.zalbevio.woo.R;

public final class TextOnlyBinding extends TextBaseBinding  {

    public TextOnlyBinding(android.view.View root) {
        super(null, root, (android.widget.TextView) androidx.databinding.ViewDataBinding.l(root, 1, null, null)[0]);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean m(int mLocalFieldId, int fieldId, java.lang.Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean r(androidx.lifecycle.ViewModel variable) {
            return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
