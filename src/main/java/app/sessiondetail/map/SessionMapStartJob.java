/*
 * Suspend lambda over a SessionMapViewModel. When run, it sets the view model's selectedJump value
 * to null and finishes at once with Unit.
 */
package app.sessiondetail.map;

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SessionMapStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionMapViewModel viewModel;

    public SessionMapStartJob(SessionMapViewModel sessionMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionMapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return new SessionMapStartJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SessionMapStartJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Clears the current jump selection.
        this.viewModel.selectedJump.setValue(null);
        return Unit.INSTANCE;
    }
}
