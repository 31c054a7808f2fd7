/*
 * Receives the bound banner when BannerViewHolder's root view is tapped.
 */
package app.ui.holder;

import app.model2.Banner;

public interface BannerListener {
    void onBannerSelected(final Banner banner);
}
