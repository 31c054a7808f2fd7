/*
 * Resumes RepoCallsKt.fetchOnIo: invokeSuspend keeps the resumed value in result, sets label's
 * sign bit and calls fetchOnIo with null and itself. It is built with a null completion.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code com.bumptech.glide.c_2.x}.
 */
public final class RepoFallbackContinuation extends ContinuationImpl {

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    protected RepoFallbackContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        return RepoCallsKt.fetchOnIo(null, this);
    }
}
