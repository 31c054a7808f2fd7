/*
 * Holds the resume state for PictureUploader.uploadPicture: result keeps the value it was resumed
 * with, and label keeps the step to continue from.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PictureUploader this$0;

    public SessionContinuation(PictureUploader pictureUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = pictureUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, while the lower bits hold the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadPicture(null, null, null, this);
    }
}
