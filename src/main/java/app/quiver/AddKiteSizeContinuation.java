/*
 * Holds the suspended state of AddKiteViewModel.getOrCreateModel. When resumed, it stores the
 * result and re-enters that method with itself as the continuation.
 */
package app.quiver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zalbevio.woo.feature.quiver.add.AddKiteViewModel;

public final class AddKiteSizeContinuation extends ContinuationImpl {
    public Object lastResult;
    public int label;
    public AddKiteViewModel cachedViewModel;
    public final AddKiteViewModel model;

    public AddKiteSizeContinuation(AddKiteViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // The sign bit set on label marks this call as a resumption rather than a fresh start,
        // following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.model.getOrCreateModel(null, 0, this);
    }
}
