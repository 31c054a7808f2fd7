package app.onboarding;

import app.binding.IconTextIconBinding;

public final class SlideHolder extends recycler.BaseHolder {
    public final IconTextIconBinding host;

    public SlideHolder(IconTextIconBinding host) {
        super(host.root);
        this.host = host;
    }
}
