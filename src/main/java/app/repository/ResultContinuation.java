/*
 * Keeps the suspended state of SpotListLoader.loadFirstPage, storing the resume result and label,
 * and re-enters that method with this frame on resume.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final SpotListLoader loader;
    public Object result;
    public int label;

    public ResultContinuation(final SpotListLoader spotListLoader, Continuation $completion) {
        super($completion);
        this.loader = spotListLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadFirstPage(this);
    }
}
