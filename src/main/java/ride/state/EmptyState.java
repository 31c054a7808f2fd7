/*
 * Single shared RideErrorBase instance with no data, compared by identity.
 */
package ride.state;

import uistate.RideErrorBase;

public final class EmptyState extends RideErrorBase {
    public static final EmptyState INSTANCE = new EmptyState();
}
