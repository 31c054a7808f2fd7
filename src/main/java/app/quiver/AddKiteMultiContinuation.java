/*
 * Holds the suspended state of AddKiteViewModel.saveKite. When resumed, it records the result and
 * calls saveKite again with itself as the continuation, and its cached fields keep values across
 * suspension points.
 */
package app.quiver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zalbevio.woo.feature.quiver.add.AddKiteViewModel;

public final class AddKiteMultiContinuation extends ContinuationImpl {
    public Object lastResult;
    public int label;
    public Object cachedObject;
    public Float cachedFloat;
    public AddKiteViewModel cachedViewModel;
    public Integer cachedInteger;
    public final AddKiteViewModel model;

    public AddKiteMultiContinuation(AddKiteViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // The sign bit set on label marks this call as a resumption, following the Kotlin
        // coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.model.saveKite(null, null, null, null, this);
    }
}
