package app.flow2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The array a combine of flows collects their latest values in, one slot a flow (DispatchFunction's kind 15; that
 * class also merges library internals and stays out of the build).
 */
public final class FlowArrayFactory extends Lambda implements Function0 {
    public final Object[] flows;

    public FlowArrayFactory(Object[] flows) {
        super(0);
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        return new Object[flows.length];
    }
}
