/*
 * Holds the suspended state of AddQuiverPropertyActivity.watchSubmission so that call can resume.
 * invokeSuspend stores the resume value and calls watchSubmission again, passing this
 * continuation.
 */
package app.web.quiver;

import com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyActivity;

public final class AddQuiverPropertyContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AddQuiverPropertyActivity activityRef;
    public final AddQuiverPropertyActivity activity;
    /**
     * The value or failure the coroutine resumed with, for watchSubmission to read on re-entry.
     */
    public Object result;
    /**
     * The sign bit set in invokeSuspend marks a resumed call; the lower bits are left for
     * watchSubmission's own use.
     */
    public int coroutineState;

    public AddQuiverPropertyContinuation(AddQuiverPropertyActivity addQuiverPropertyActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = addQuiverPropertyActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flags the continuation as resumed before re-entering the suspend function
        this.coroutineState |= Integer.MIN_VALUE;
        return this.activity.watchSubmission(this);
    }
}
