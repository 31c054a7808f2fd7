/*
 * Holds the view binding of one onboarding page in a recycler list, passing the binding's root
 * view to the base holder.
 */
package app.onboarding;

import app.binding.IconTextIconBinding;

public final class SlideHolder extends recycler.BaseHolder {
    /**
     * host and binding refer to the same binding object.
     */
    public final IconTextIconBinding host;
    // The name the pages' adapter binds through.
    public final IconTextIconBinding binding;

    public SlideHolder(IconTextIconBinding host) {
        super(host.getRoot());
        this.host = host;
        this.binding = host;
    }
}
