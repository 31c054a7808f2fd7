/*
 * Moves the activity's map camera by a given CameraUpdate, held in the $marker field, inside a
 * coroutine that finishes without suspending.
 */
package app.sessiondetail.map;

import kotlinx.coroutines.CoroutineScope;

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;

import com.google.android.gms.maps.CameraUpdate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SessionMapRemoveMarkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraUpdate $marker;
    public final SessionMapActivity this$0;

    public SessionMapRemoveMarkerCoroutine(SessionMapActivity sessionMapActivity, CameraUpdate m_2Var, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionMapActivity;
        this.$marker = m_2Var;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionMapRemoveMarkerCoroutine(this.this$0, this.$marker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs a fresh copy from create, bound to the given continuation.
        return ((SessionMapRemoveMarkerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The map is read when the coroutine runs, not when it is launched, so a map set in
        // between is used.
        GoogleMap googleMapWrapper = this.this$0.googleMap;
        Unit unit;
        if (googleMapWrapper != null) {
            // moveCamera jumps straight to the new view with no animation.
            googleMapWrapper.moveCamera(this.$marker);
            unit = Unit.INSTANCE;
        } else {
            // With no map yet the update is skipped and null is returned instead of Unit; nothing
            // here retries it.
            unit = null;
        }
        return unit;
    }
}
