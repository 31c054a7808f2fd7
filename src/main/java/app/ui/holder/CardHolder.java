package app.ui.holder;

import app.binding.GenericBinding;

public final class CardHolder extends o1.t1_2 {
    public final GenericBinding binding;

    public CardHolder(final GenericBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
