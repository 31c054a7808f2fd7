/*
 * Keeps the state of HttpUploader.upload across suspensions: two untyped locals, an UploadPayload
 * and the HttpURLConnection, plus the last result and the step label.
 */
package upload.http;

import java.net.HttpURLConnection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import payload.UploadPayload;

public final class UploadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public UploadPayload L$2;
    public HttpURLConnection L$3;
    public Object result;
    public int label;
    public final HttpUploader owner;

    public UploadContinuation(HttpUploader httpUploader, Continuation continuation) {
        super(continuation);
        this.owner = httpUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set above marks this upload call as a resume of the saved state.
        return this.owner.upload(null, this);
    }
}
