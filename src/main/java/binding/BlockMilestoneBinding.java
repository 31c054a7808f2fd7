/*
 * Holds the milestone block's two views; the constructor only stores the view references its
 * caller has already resolved.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.ExtendedImageView;

/** The binding of an achievement milestone block (item_achievement_block_milestone): its image and loading indicator. */
public abstract class BlockMilestoneBinding extends ViewDataBinding {
    public final ExtendedImageView achievementImage;
    public final ProgressBar loadingIndicator;

    public BlockMilestoneBinding(Object bindingComponent, View root, ExtendedImageView achievementImage,
            ProgressBar loadingIndicator) {
        // Zero local observable fields: the base class sets up no change listeners for this
        // binding.
        super(bindingComponent, root, 0);
        this.achievementImage = achievementImage;
        this.loadingIndicator = loadingIndicator;
    }
}
