/*
 * Holder for one landed-trick row that also acts as an ImagePickerHost, giving dialogs the row's
 * own context.
 */
package app.trick;

import adapter.BaseViewHolder;
import app.base.ImagePickerHost;
import app.binding.ContainerBinding;
import app.model2.BlockingMessage;


import android.app.AlertDialog;
import app.base.MessageDialogs;

public final class TrickLandedViewHolder extends BaseViewHolder implements ImagePickerHost {
    public final ContainerBinding binding;
    /**
     * Matches the viewType 0 branch of TrickAdapter.
     */
    public static final int VIEW_TYPE_TRICK_LANDED = 0;

    @Override
    public final AlertDialog createLauncher(BlockingMessage message) {
        return MessageDialogs.show(this, message);
    }

    @Override
    public final android.content.Context getHostContext() {
        return itemView.getContext();
    }

    public TrickLandedViewHolder(ContainerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
