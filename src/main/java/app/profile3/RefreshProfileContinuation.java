/*
 * A continuation frame for ProfileViewModel.reportUser. On resumption it stores the result, marks
 * label, and re-enters reportUser with itself.
 */
package app.profile3;

import com.zalbevio.woo.feature.profile.ProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshProfileContinuation extends ContinuationImpl {
    public ProfileViewModel L$0;
    public int label;
    public Object result;
    public final ProfileViewModel this$0;

    public RefreshProfileContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportUser(this);
    }
}
