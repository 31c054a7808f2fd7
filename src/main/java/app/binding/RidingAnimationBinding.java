package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.airbnb.lottie.LottieAnimationView;
import com.zalbevio.woo.R;

public final class RidingAnimationBinding extends BaseFrameBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.lottie, 1);
        viewIdMap.put(R.ViewIds.riding_icon, 2);
    }

    public RidingAnimationBinding(View root) {
        this(root, n_2.l(root, 3, null, viewIdMap));
    }

    private RidingAnimationBinding(View view, Object[] objArr) {
        super(null, view, (FrameLayout) objArr[0]);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[1];
        ImageView imageView = (ImageView) objArr[2];
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.n_2
    public boolean m(int localFieldId, int fieldId, Object fieldValue) {
        return false;
    }

    @Override // androidx.databinding.n_2
    public boolean r(r1_2 viewModel) {
        return true;
    }

    @Override // androidx.databinding.n_2
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.n_2
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.o();
    }

    @Override // androidx.databinding.n_2
    public boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
