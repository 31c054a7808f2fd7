package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ProgressAnimationBar;

public final class TrickScoreBinding extends ProgressBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stats_progress, 1);
        sViewsWithIds.put(R.id.image_score_icon, 2);
        sViewsWithIds.put(R.id.text_trick, 3);
        sViewsWithIds.put(R.id.text_score, 4);
        sViewsWithIds.put(R.id.image_feedback, 5);
    }

    public long mDirtyFlags = -1L;

    public TrickScoreBinding(View root) {
        this(null, root, androidx.databinding.n_2.l(root, 6, null, sViewsWithIds));
    }

    private  TrickScoreBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((ImageView) bindings[5])
            , ((ProgressAnimationBar) bindings[1])
            , ((TextView) bindings[4])
            , ((TextView) bindings[3])
        );

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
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
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 lifecycleOwner) {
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
