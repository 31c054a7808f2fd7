/*
 * Maps seven input values to one session state and publishes it on the owning holder's state flow.
 * invoke unboxes and casts its arguments, copies them into a fresh instance's fields, and runs
 * invokeSuspend directly. invokeSuspend reads the fields back into locals and picks a state. If
 * free ride and mode are both inactive, the result is the initial state. Free ride alone gives a
 * free ride session. An active mode makes the result depend on the hardware connection, device
 * info, hardware version and ride mode.
 */
package ride.session;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import com.zalbevio.woo.feature.ride.RideSessionType;


import app.bluetooth.ConnectedState;
import app.bluetooth.ConnectingState2;
import app.bluetooth.DisconnectedState;
import app.bluetooth.DiscoveringState;
import app.bluetooth.ScanEvent;

import kotlin.coroutines.Continuation;

import woo.model.DeviceInfo;
import woo.model.DeviceModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;



import kotlin.jvm.functions.Function8;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compute a result based on the emitted values.
 */
public final class SessionResultComputation extends SuspendLambda implements Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    /**
     * The holder whose state flow receives each computed state.
     */
    public final RideSessionHolder owner;
    /**
     * These fields carry one call's inputs from invoke to invokeSuspend; each instance is filled
     * once and then run.
     */
    public boolean plusEnabled;
    public boolean freerideEnabled;
    public boolean modeActive;
    public boolean analyticsEnabled;
    public ScanEvent hardwareState;
    public DeviceInfo deviceInfo;
    public DeviceModel rideMode;

    /**
     * Arity 8 matches the seven inputs plus the continuation that Function8.invoke receives.
     */
    public SessionResultComputation(RideSessionHolder owner, Continuation continuation) {
        super(8, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any state is computed.
        ResultKt.throwOnFailure(object);
        boolean plusEnabled = this.plusEnabled;
        boolean freerideEnabled = this.freerideEnabled;
        boolean modeActive = this.modeActive;
        ScanEvent hardwareState = this.hardwareState;
        DeviceInfo deviceInfo = this.deviceInfo;
        DeviceModel rideMode = this.rideMode;
        boolean analyticsEnabled = this.analyticsEnabled;
        // Every path that doesn't throw assigns state before it is published.
        SessionState state;
        // If free ride and mode are both inactive, control falls to the final else and publishes
        // the initial state.
        if (freerideEnabled || modeActive) {
            DefaultSessionState loading;
            DisconnectedState disconnected;
            // Free ride alone ignores the hardware. For example, plusEnabled=true gives
            // FreeridePlus with only featureSafety true, and plusEnabled=false gives Freeride with
            // the same flags.
            if (freerideEnabled && !modeActive) {
                RideSessionType sessionType = plusEnabled ? RideSessionType.FreeridePlus : RideSessionType.Freeride;
                state = new RideSessionState(sessionType, false, true, false, false);
            } else {
                // Shared fallbacks: a disconnected device yields loading. Any path that assigns
                // nothing else leaves empty, such as discovering, connecting, a null deviceInfo,
                // or a null ride mode with a known hardware version.
                loading = DefaultSessionState.loading;
                disconnected = DisconnectedState.instance;
                state = DefaultSessionState.empty;
                // Mode active without free ride: none of the session states built in this branch
                // set featureSafety.
                if (!freerideEnabled && modeActive) {
                    // This compares by equality with the single disconnected instance; any other
                    // hardware state must be discovering, connecting or connected.
                    if (!Intrinsics.areEqual(hardwareState, disconnected)) {
                        if (!(hardwareState instanceof DiscoveringState) && !(hardwareState instanceof ConnectingState2)) {
                            if (!(hardwareState instanceof ConnectedState)) {
                                // Any other ScanEvent subtype is not handled and throws.
                                throw new NoWhenBranchMatchedException();
                            }

                            if (deviceInfo != null) {
                                WooHardwareVersion hwv = deviceInfo.hardwareVersion;
                                // A connected device with no hardware version yields an
                                // unsupported state whose message embeds the device info's
                                // formatted text.
                                if (hwv == null) {
                                    state = new UnsupportedSessionState("Missing hwv (" + deviceInfo.format() + ")");
                                } else if (rideMode != null) {
                                    String hwvString;
                                    switch (rideMode) {
                                        case BigAir:
                                            RideSessionType sessionType;
                                            // WOO_1_0, WOO_2_0 and WOO_2_1 get plain BigAir with
                                            // no flags. WOO_3_0 and later add live jumps and
                                            // switch to BigAirAnalytics when plus is enabled. For
                                            // example, WOO_4_0 with plusEnabled=false gives BigAir
                                            // with only featureLiveJumps true.
                                            switch (hwv) {
                                                case WOO_1_0:
                                                case WOO_2_0:
                                                case WOO_2_1:
                                                    sessionType = RideSessionType.BigAir;
                                                    state = new RideSessionState(sessionType, false, false, false, false);
                                                    break;
                                                case WOO_3_0:
                                                case WOO_3_1:
                                                case WOO_4_0_BETA:
                                                case WOO_4_0:
                                                    sessionType = plusEnabled ? RideSessionType.BigAirAnalytics : RideSessionType.BigAir;
                                                    state = new RideSessionState(sessionType, false, false, false, true);
                                                    break;
                                                // A hardware version other than the seven listed
                                                // throws.
                                                default:
                                                    throw new NoWhenBranchMatchedException();
                                            }
                                            break;
                                        case Freestyle:
                                            state = new RideSessionState(RideSessionType.Freestyle, false, false, false, false);
                                            break;
                                        case Wake:
                                        case Snow:
                                            // Wake and Snow are reported as unsupported, with the
                                            // text "Invalid mode: " followed by the model's
                                            // getValue().
                                            hwvString = "Invalid mode: ";
                                            state = new UnsupportedSessionState(hwvString + rideMode.getValue());
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                }
                            }
                        }
                    } else {
                        // Disconnected hardware publishes the loading state rather than empty.
                        state = loading;
                    }
                } else {
                    // Free ride and mode both active: the hardware checks match the branch above,
                    // but every session state here sets featureSafety true, and versions WOO_3_0
                    // and later also consult analyticsEnabled.
                    if (freerideEnabled && modeActive) {
                        if (!Intrinsics.areEqual(hardwareState, disconnected)) {
                            if (!(hardwareState instanceof DiscoveringState) && !(hardwareState instanceof ConnectingState2)) {
                                if (!(hardwareState instanceof ConnectedState)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                if (deviceInfo != null) {
                                    WooHardwareVersion hwv = deviceInfo.hardwareVersion;
                                    if (hwv == null) {
                                        state = new UnsupportedSessionState("Missing hwv (" + deviceInfo.format() + ")");
                                    } else if (rideMode != null) {
                                        String hwvString;
                                        switch (rideMode) {
                                            case BigAir:
                                                switch (hwv) {
                                                    case WOO_1_0:
                                                    case WOO_2_0:
                                                    case WOO_2_1:
                                                        RideSessionType sessionType = RideSessionType.BigAir;
                                                        // WOO_1_0 to WOO_2_1 give BigAir with only
                                                        // featureSafety.
                                                        state = new RideSessionState(sessionType, false, true, false, false);
                                                        break;
                                                    case WOO_3_0:
                                                    case WOO_3_1:
                                                    case WOO_4_0_BETA:
                                                    case WOO_4_0:
                                                        // Worked cases for WOO_3_0 and later: analytics plus
                                                        // plus gives BigAirAnalyticsPlus with watch, safety
                                                        // and live jumps. Plus without analytics gives the
                                                        // same type with watch, safety and live leaderboard
                                                        // instead of jumps. Without plus, analyticsEnabled
                                                        // is ignored and BigAir gets safety and live jumps.
                                                        if (analyticsEnabled && plusEnabled) {
                                                            RideSessionType analyticsType = RideSessionType.BigAirAnalyticsPlus;
                                                            state = new RideSessionState(analyticsType, true, true, false, true);
                                                        } else {
                                                            if(plusEnabled) {
                                                                RideSessionType analyticsType = RideSessionType.BigAirAnalyticsPlus;
                                                                state = new RideSessionState(analyticsType, true, true, true, false);
                                                            }else {
                                                                sessionType = RideSessionType.BigAir;
                                                                state = new RideSessionState(sessionType, false, true, false, true);
                                                            }
                                                        }
                                                        break;
                                                    default:
                                                        throw new NoWhenBranchMatchedException();
                                                }
                                                break;
                                            case Freestyle:
                                                // Freestyle gets only featureSafety for any listed
                                                // hardware version.
                                                state = new RideSessionState(RideSessionType.Freestyle, false, true, false, false);
                                                break;
                                            case Wake:
                                            case Snow:
                                                hwvString = "Invalid mode: ";
                                                state = new UnsupportedSessionState(hwvString + rideMode.getValue());
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                    }
                                }
                            }
                        } else {
                            state = loading;
                        }
                    } else {
                        // Within the outer condition, the three earlier cases cover every
                        // combination of the two flags, so this throw is not reached.
                        throw new IllegalStateException("Cannot happen");
                    }
                }
            }
        } else {
            // The initial state is used when neither free ride nor mode is active, whatever the
            // hardware.
            state = DefaultSessionState.initial;
        }
        ((MutableStateFlow) owner.stateFlow).setValue(state);
        // Returns Unit after publishing; MutableStateFlow does not re-emit a state equal to its
        // current one, such as the same default instance.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object plusEnabled, Object freerideEnabled, Object modeActive, Object hardwareState, Object deviceInfo, Object rideMode, Object analyticsEnabled, Object continuation) {
        // Unboxing the Boolean arguments throws on null, while deviceInfo and rideMode may be null
        // and are handled in invokeSuspend.
        boolean plusEnabled_ = (Boolean) plusEnabled;
        boolean freerideEnabled_ = (Boolean) freerideEnabled;
        boolean modeActive_ = (Boolean) modeActive;
        ScanEvent hardwareState_ = (ScanEvent) hardwareState;
        DeviceInfo deviceInfo_ = (DeviceInfo) deviceInfo;
        DeviceModel rideMode_ = (DeviceModel) rideMode;
        boolean analyticsEnabled_ = (Boolean) analyticsEnabled;
        Continuation continuation_ = (Continuation) continuation;
        // A new instance per call keeps each call's inputs separate and leaves this instance's own
        // fields untouched.
        SessionResultComputation result = new SessionResultComputation(owner, continuation_);
        result.plusEnabled = plusEnabled_;
        result.freerideEnabled = freerideEnabled_;
        result.modeActive = modeActive_;
        result.hardwareState = hardwareState_;
        result.deviceInfo = deviceInfo_;
        result.rideMode = rideMode_;
        result.analyticsEnabled = analyticsEnabled_;
        Unit unit = Unit.INSTANCE;
        // Runs the computation right away on the calling thread and discards its return value,
        // returning Unit.
        result.invokeSuspend(unit);
        return unit;
    }
}
