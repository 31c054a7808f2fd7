/*
 * Provides two distinct shared instances, PRIMARY and SECONDARY; the class declares no fields of
 * its own, so they differ only by identity.
 */
package app.core;

import helpers.BundleHelper;

public final class Sentinel extends BundleHelper {
    public static final Sentinel PRIMARY = new Sentinel();
    public static final Sentinel SECONDARY = new Sentinel();

    protected Sentinel() {
        super(0);
    }
}
