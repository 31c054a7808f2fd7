package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

public final class SimpleFrameBinding extends ItemLoaderBinding  {

    public long dirtyFlags = -1;

    public SimpleFrameBinding(View _root) {
        Object[] _v = l(_root, 1, null, null);
        super(null, _root);
        ((FrameLayout) _v[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(r1_2 model) {
        return true;
    }
}
