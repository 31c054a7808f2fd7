package app.trick;

import adapter.BaseViewHolder;
import app.base.ImagePickerHost;
import app.binding.ItemTrickLandedBinding;
import app.model2.BlockingMessage;


import android.app.AlertDialog;
import app.base.MessageDialogs;

public final class TrickLandedViewHolder extends BaseViewHolder implements ImagePickerHost {
    public final ItemTrickLandedBinding binding;
    public static final int VIEW_TYPE_TRICK_LANDED = 0;

    @Override
    public final AlertDialog createLauncher(BlockingMessage message) {
        return MessageDialogs.show(this, message);
    }

    public TrickLandedViewHolder(ItemTrickLandedBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
