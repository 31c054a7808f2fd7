/*
 * Keeps the suspended state of GarminSettings.syncGarminState, holding an owner reference, the
 * resume result and the label; on resume it re-enters that method with this frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public final GarminSettings settings;
    public GarminSettings owner;
    public Object result;
    public int label;

    public ResolveContinuation(final GarminSettings garminSettings, Continuation $completion) {
        super($completion);
        this.settings = garminSettings;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.settings.syncGarminState(this);
    }
}
