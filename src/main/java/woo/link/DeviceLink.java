/*
 * Wraps a purchase record, keeping only its feed state, cast to FeedStateFlow, as the device
 * field.
 */
package woo.link;

import billing.PurchaseInfo;

import app.shared.FeedStateFlow;

public final class DeviceLink {
    public final FeedStateFlow device;
    public static final int DEFAULT_FLAGS = 0;

    public DeviceLink(PurchaseInfo info) {
        Object feed = info.payload;
        device = (FeedStateFlow) info.feedState;
    }
}
