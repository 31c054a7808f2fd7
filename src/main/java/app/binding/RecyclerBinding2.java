package app.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;

public final class RecyclerBinding2 extends RecyclerBaseBinding {

    public RecyclerBinding2(View root) {
        super(null, root, (RecyclerView) n_2.l(root, 1, null, null)[0]);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
