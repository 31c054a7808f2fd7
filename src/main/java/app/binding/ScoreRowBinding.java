/*
 * Binds a user throne row to the inherited UserThrone viewModel by passing the user's avatar URL
 * to BindingAdapters.setImageUrl for the icon view. The constructor maps six slots: the root, slot
 * 1 for the avatar view found by its binding tag, and four views by id, then passes them to
 * BaseScoreRowBinding. setVariable accepts no id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.model2.UserThrone;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;

public final class ScoreRowBinding extends BaseScoreRowBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIdMap.put(R.id.icon, 2);
        sViewIdMap.put(R.id.label, 3);
        sViewIdMap.put(R.id.title, 4);
        sViewIdMap.put(R.id.score, 5);
    }

    public ScoreRowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewIdMap));
    }

    private ScoreRowBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (ExtendedImageView) bindings[1], null);
        this.dirtyFlags = -1L;
        // Slot 1 carries a binding tag, which is cleared once the view has been mapped; the root's
        // tag is cleared the same way.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserThrone userThrone = this.viewModel;
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the avatar is bound. With
        // viewModel null, null is passed instead.
        long userFlags = flags & 3L;
        String avatarUrl = userFlags != 0L && userThrone != null ? userThrone.getAvatar() : null;
        if (userFlags != 0L) {
            BindingAdapters.setImageUrl(this.iconView, avatarUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigning viewModel sets no bit by itself, so in this class only a call here brings a new
     * avatar into the view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
