/*
 * Suspension frame for CropManager.launchCrop: it keeps the uri, session, tag and picker across a
 * suspension. When resumed, it sets the resumption flag and calls launchCrop again with only the
 * owner and itself.
 */
package app.core;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.model2.ImageAspectRatio;

public final class PickerContinuation extends ContinuationImpl
{
    public PickerContinuation(final CropManager picker, final Continuation completion)
    {
        super(completion);
        this.owner = picker;
    }

    public final CropManager owner;
    
    public Uri uri;
    public ImageAspectRatio session;
    public String tag;
    public CropManager picker;
    public Object result;
    /**
     * Label of the suspension point within launchCrop, combined with the flag bit set on resume.
     */
    public int resumeState;

    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        // The sign bit marks the call as a resumption of this frame.
        this.resumeState |= 0x80000000;
        // The other arguments are passed as null; launchCrop's result, which may be a suspension
        // marker, is returned as is.
        return CropManager.launchCrop(owner, null, null, null, this);
    }
}
