/*
 * Wraps a milestone item's image and progress views for code that fills them itself. The binding
 * accepts no variables, and its executeBindings only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.SquareView;

import binding.BlockMilestoneBinding;

/** item_achievement_block_milestone: the milestone's image and its loading indicator; the adapter loads the image. */
public final class ItemAchievementBlockMilestoneBinding extends BlockMilestoneBinding {

    public long dirtyFlags = -1;

    public ItemAchievementBlockMilestoneBinding(View root) {
        // Looks up three views under the root: index 0 is the square root view, 1 the image and 2
        // the progress bar, and the superclass receives the last two as its fields.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ItemAchievementBlockMilestoneBinding(View root, Object[] bindings) {
        super(null, root, (ExtendedImageView) bindings[1], (ProgressBar) bindings[2]);
        ((SquareView) bindings[0]).setTag(null);
        this.achievementImage.setTag(null);
        this.loadingIndicator.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns false for every id, so any attempt to set a variable is reported as not
        // accepted.
        return false;
    }
}
