/*
 * Row holder that keeps an empty-state layout binding. As an ImagePickerHost, it answers
 * createLauncher by showing the given blocking message through MessageDialogs and returning that
 * AlertDialog.
 */
package achievement.ui;

import app.base.BaseFragment;
import app.base.ImagePickerHost;
import app.binding.EmptyLayoutBinding;
import android.app.AlertDialog;
import app.model2.BlockingMessage;
import app.base.MessageDialogs;
import kotlin.jvm.internal.Intrinsics;


public final class CategoryItemHolder extends BaseFragment implements ImagePickerHost {
    public static final int defaultType = 0;
    public final EmptyLayoutBinding binding;

    public CategoryItemHolder(EmptyLayoutBinding emptyLayoutBinding) {
        // The binding's root view becomes this holder's item view.
        super(emptyLayoutBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(emptyLayoutBinding.getRoot(), "getRoot(...)");
        this.binding = emptyLayoutBinding;
    }

    @Override // app.base.ImagePickerHost
    public final AlertDialog createLauncher(BlockingMessage blockingMessage) {
        return MessageDialogs.show(this, blockingMessage);
    }
}
