/*
 * A four-argument suspend function with three behaviours picked by $case. Case 0 reports whether a
 * spot, a board and a board type are all present. Case 1 reports whether a ride and a Gps value
 * exist and the list is non-empty. Case 2 builds a TextResource for the sensor line, preferring
 * the view model's device state. Each invoke creates a fresh instance, copies arguments into L$0
 * to L$2, takes the fourth argument as the caller's continuation and runs invokeSuspend at once.
 * No branch ever returns COROUTINE_SUSPENDED.
 */
package app.beacon2;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.feature.mywoo.WooViewModel;

import app.bluetooth.ScanEvent;
import app.model.Gps;
import app.model.Ride;
import app.model.SmallBoard;
import app.model.Spot;
import app.model2.TextResource;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class WooSensorContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Argument slots that invoke fills before invokeSuspend reads them. In case 2, L$2 holds the
     * WooViewModel from the constructor instead.
     */
    public Object L$0;
    public Object L$1;
    /**
     * Fixed per instance. The view-model constructor sets 2, and any value other than 0 or 1 takes
     * the default branch of both methods.
     */
    public final int $case;
    public Object L$2;

    public WooSensorContinuation(int i, Continuation<? super WooSensorContinuation> continuation) {
        super(4, (Continuation) continuation);
        this.$case = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$case) {
            case 0: {
                // A new instance per call keeps each call's arguments out of the instance invoke
                // was called on.
                WooSensorContinuation copy = new WooSensorContinuation(0, (Continuation<? super WooSensorContinuation>) ((Continuation) obj4));
                copy.L$0 = obj;
                copy.L$1 = obj2;
                copy.L$2 = obj3;
                return copy.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                WooSensorContinuation copy = new WooSensorContinuation(1, (Continuation<? super WooSensorContinuation>) ((Continuation) obj4));
                copy.L$0 = obj;
                copy.L$1 = obj2;
                copy.L$2 = obj3;
                return copy.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The view model is carried over from this instance's L$2. Only the first and
                // third arguments are stored.
                WooSensorContinuation wooSensorContinuation = new WooSensorContinuation((WooViewModel) this.L$2, (Continuation<? super WooSensorContinuation>) ((Continuation) obj4));
                wooSensorContinuation.L$0 = obj;
                wooSensorContinuation.L$1 = obj3;
                return wooSensorContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$case) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming value is a failed Result. From invoke it is always
                // Unit.
                ResultKt.throwOnFailure(obj);
                Spot spot = (Spot) this.L$0;
                SmallBoard smallBoard = (SmallBoard) this.L$1;
                BoardType boardType = (BoardType) this.L$2;
                // True only when all three are non-null. For example, a spot and a board with a
                // null board type give false.
                return Boolean.valueOf((spot == null || smallBoard == null || boardType == null) ? false : true);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Ride ride = (Ride) this.L$0;
                Gps gps = (Gps) this.L$1;
                List list = (List) this.L$2;
                // list is dereferenced directly, so it must be non-null. An empty list gives false
                // even when ride and gps are present.
                return Boolean.valueOf((ride == null || gps == null || list.isEmpty()) ? false : true);
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str = (String) this.L$0;
                ScanEvent scanEvent = (ScanEvent) this.L$1;
                // A non-blank device state takes precedence over the given name
                if (!StringsKt.isBlank((CharSequence) ((WooViewModel) this.L$2).deviceState.getValue())) {
                    str = (String) ((WooViewModel) this.L$2).deviceState.getValue();
                }
                // The fixed resource appears only when the device state is blank and the argument
                // is null. For example, a device state of "X" yields TextResource("X") whatever
                // the argument is.
                if (str != null) {
                    return new TextResource(str);
                }
                return new TextResource(R.string.sensor_none_connected);
        }
    }

    /**
     * Builds the instance used for case 2; invoke copies its L$2 into each per-call instance.
     */
    public WooSensorContinuation(WooViewModel wooViewModel, Continuation<? super WooSensorContinuation> continuation) {
        super(4, (Continuation) continuation);
        this.$case = 2;
        this.L$2 = wooViewModel;
    }
}
