/*
 * Row holder that keeps an image binding. As an ImagePickerHost, it answers createLauncher by
 * showing the given blocking message through MessageDialogs and returning the resulting
 * AlertDialog.
 */
package achievement.ui;

import app.base.BaseFragment;
import app.base.ImagePickerHost;
import app.binding.ImageBinding;
import android.app.AlertDialog;
import app.model2.BlockingMessage;
import app.base.MessageDialogs;
import kotlin.jvm.internal.Intrinsics;


public final class CategoryHeaderHolder extends BaseFragment implements ImagePickerHost {
    public static final int defaultType = 0;
    public final ImageBinding binding;

    public CategoryHeaderHolder(ImageBinding binding) {
        // The binding's root view becomes this holder's item view.
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }

    @Override // app.base.ImagePickerHost
    public final AlertDialog createLauncher(BlockingMessage blockingMessage) {
        return MessageDialogs.show(this, blockingMessage);
    }
}
