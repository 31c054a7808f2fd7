package app.ui.holder;

import app.binding.ScreenBinding;

public final class BannerHolder extends o1.t1_2 {
    public static final int VIEW_TYPE = 0;

    public final ScreenBinding binding;

    public BannerHolder(final ScreenBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
