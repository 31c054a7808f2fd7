package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

public final class MarkerItemBinding extends IconLabelBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.marker_background, 1);
        viewIds.put(R.ViewIds.name, 2);
    }

    public long dirtyFlags = -1L;

    public MarkerItemBinding(View root) {
        this(root, n_2.l(root, 3, null, viewIds));
    }

    private MarkerItemBinding(View itemView, Object[] bindings) {
        super(null, itemView, ((ImageView) bindings[1]),
                ((TextView) bindings[2])
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        itemView.setTag(R.ViewIds.dataBinding, this);

        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        return true;
    }

}
