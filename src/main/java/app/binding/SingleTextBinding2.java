/*
 * Binds a layout whose only mapped view is the root itself, a TextView passed to the base class as
 * text. The root is tagged with this binding and a first bind is scheduled. setVariable accepts
 * the view model id without storing it, and executeBindings only clears the dirty flags, so this
 * class never writes the text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class SingleTextBinding2 extends SingleTextBinding {

    public long mDirtyFlags = -1;

    public SingleTextBinding2(View root) {
        super(null, root
                , (TextView) mapBindings(null, root, 1, null, null)[0]
                );
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object model) {
        // Returns false for any other id. For the view model id it returns true, although the
        // value is dropped.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
