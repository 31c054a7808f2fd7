/*
 * Two shared state markers, Idle and Busy; the protected constructor passes null to ReceiverBase
 * and adds no fields.
 */
package app.core;

import jvm.ReceiverBase;

public final class PendingState extends ReceiverBase
{
    protected PendingState()
    {
        super(null);
    }

    public static final PendingState Idle = new PendingState();
    public static final PendingState Busy = new PendingState();
}
