package app.binding;

import android.view.View;
import android.widget.TextView;

import com.zalbevio.woo.R;

public final class SingleTextBinding2 extends SingleTextBinding {

    public long mDirtyFlags = -1;

    public SingleTextBinding2(View root) {
        super(null, root
                , (TextView) l(root, 1, null, null)[0]
                );
        this.text.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 model) {
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
