package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

import app.model2.Hashtag;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBindingImpl extends TextItemBinding {

    public final TextView textView;
    public long dirtyFlags = -1;

    public TextItemBindingImpl(View root) {
        this(root, n_2.l(root, 2, null, null));
    }

    private TextItemBindingImpl(View root, Object[] bindings) {
        super(null, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hashtagToDisplayString = null;
        Hashtag item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                hashtagToDisplayString = item.toDisplayString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, hashtagToDisplayString);
        }
    }
}
