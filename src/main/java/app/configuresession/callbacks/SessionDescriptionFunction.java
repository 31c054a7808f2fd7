/*
 * Suspend lambda of four arguments that maps two flags and a session state to optional text, or
 * null. It takes a boolean for a pending action, a boolean for being connected, and the session
 * state. invoke unboxes the arguments and calls describeSession. describeSession creates a fresh
 * instance of the same variant, fills its fields and runs invokeSuspend straight away. Variant 0
 * builds the result line for a ride session. Every other variant builds a hint line for the
 * configure screen.
 */
package app.configuresession.callbacks;

import kotlin.coroutines.Continuation;
import com.zalbevio.woo.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import app.model2.TextResource;
import ride.session.RideSessionState;
import ride.session.SessionState;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SessionDescriptionFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * 0 selects the result-text rules; describeSession maps any other value to 1, the description
     * rules.
     */
    public final int kind;
    public boolean hasAction;
    public boolean isConnected;
    public SessionState state;

    public SessionDescriptionFunction(int kind, Continuation continuation) {
        super(4, continuation);
        this.kind = kind;
    }

    /**
     * The body never returns the suspension marker, so it finishes inside this call and the cast
     * to TextResource holds. A null result means no text.
     */
    public final TextResource describeSession(boolean hasAction, boolean isConnected, SessionState state, Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SessionDescriptionFunction function = new SessionDescriptionFunction(0, continuation);
                function.hasAction = hasAction;
                function.isConnected = isConnected;
                function.state = state;
                return (TextResource) function.invokeSuspend(unitValue);
            default:
                SessionDescriptionFunction function2 = new SessionDescriptionFunction(1, continuation);
                function2.hasAction = hasAction;
                function2.isConnected = isConnected;
                function2.state = state;
                return (TextResource) function2.invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // Unboxing throws if either flag argument is null or not a Boolean.
                return describeSession(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue(), (SessionState) obj3, (Continuation) obj4);
            default:
                return describeSession(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue(), (SessionState) obj3, (Continuation) obj4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.kind;
        TextResource result = null;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in carries a failure.
                ResultKt.throwOnFailure(obj);
                boolean hasAction = this.hasAction;
                boolean isConnected = this.isConnected;
                SessionState state = this.state;
                // Example: a RideSessionState with hasAction false and isConnected true gives the
                // no-action text with that state's type label. Any other combination returns null.
                if (state instanceof RideSessionState) {
                    if (!hasAction && isConnected) {
                        var label = ((RideSessionState) state).type.getLabel();
                        result = new TextResource(R.string.configure_session_result_x_no_action_needed, label);
                    }
                }
                return result;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean hasAction2 = this.hasAction;
                boolean isConnected2 = this.isConnected;
                SessionState state2 = this.state;
                // Conditions are checked in order. false/false gives the toggle hint. Connected
                // with any state that is not a RideSessionState, null included, gives the connect
                // hint. Otherwise, for example hasAction true while disconnected, the result is
                // null.
                if (!hasAction2 && !isConnected2) {
                    result = new TextResource(R.string.configure_session_description_toggle);
                } else if (isConnected2 && !(state2 instanceof RideSessionState)) {
                    result = new TextResource(R.string.configure_session_description_connect_woo);
                }
                return result;
        }
    }
}
