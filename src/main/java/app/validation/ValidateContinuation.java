/*
 * Stores a resumed result and passes itself back into Validator.validate.
 */
package app.validation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Validator validator;

    public ValidateContinuation(Validator validator, Continuation completion) {
        super(completion);
        this.validator = validator;
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then hands this object back to
        // validate.
        this.label |= Integer.MIN_VALUE;
        return this.validator.validate(this);
    }
}
