/*
 * Wraps a frame layout that holds an animation view and an icon, and binds nothing to them.
 * setVariable accepts the viewModel id without storing the value, onFieldChange declines every
 * change, and executeBindings only clears dirtyFlags. This lets the layout be inflated and found
 * through the data binding calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class RidingAnimationBinding extends BaseFrameBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.lottie, 1);
        viewIdMap.put(R.id.riding_icon, 2);
    }

    public RidingAnimationBinding(View root) {
        // Three slots: 0 is the root FrameLayout, 1 is the animation view and 2 is the icon.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private RidingAnimationBinding(View view, Object[] objArr) {
        super(null, view, (FrameLayout) objArr[0]);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[1];
        ImageView imageView = (ImageView) objArr[2];
        ((FrameLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object fieldValue, int fieldId) {
        // No fields are observed, so every change callback is declined.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // Returning true tells the caller the viewModel variable belongs to this layout, even
        // though no view reads it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply; clearing the flags makes hasPendingBindings
            // report false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses, and it marks a full refresh.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
