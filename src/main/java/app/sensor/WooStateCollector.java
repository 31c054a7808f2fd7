/*
 * Reacts to values emitted by view model flows, with the kind fixed at construction deciding what
 * an instance expects: kind 0 firmware verification results, kind 1 firmware update states, and
 * any other kind jump messages. Each branch casts the value to its expected type, updates view
 * model state or shows a message, and returns Unit at once without suspending, so the continuation
 * is never used.
 */
package app.sensor;

import com.zalbevio.woo.R;
import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase;
import com.zalbevio.woo.feature.mywoo.WooViewModel;

import app.bluetooth.DeviceManager;


import app.firmware.CheckingState;
import app.firmware.FirmwareConfirming;
import app.firmware.FirmwareError;
import app.firmware.FirmwareRefreshing;
import app.firmware.FirmwareStateManager;
import app.firmware.FirmwareUnsupported;
import app.firmware.FirmwareUpdateAvailable;
import app.firmware.IdleState;
import app.firmware.VerifyFailed;
import app.firmware.FirmwareVerifyState;
import app.firmware.VerifyStatus;

import app.model2.LimitMode;

import app.protocol.JumpMessage;

import jump.RawJump;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects view model flows; the kind picks which flow's values are handled.
 */
public final class WooStateCollector implements FlowCollector {
    public final int kind;
    public final WooViewModel viewModel;

    public WooStateCollector(WooViewModel model, int kind) {
        this.kind = kind;
        this.viewModel = model;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int which = kind;
        boolean matched = true;
        WooViewModel model = viewModel;
        switch (which) {
            case 0:
                {
                    FirmwareVerifyState verifyState = (FirmwareVerifyState) o;
                    FirmwareStateManager firmwareStateManager = model.firmwareRepository;
                    // The verify state is stored in the firmware repository first, for every value
                    // including null, before any message is shown.
                    firmwareStateManager.verifyState.setValue(verifyState);
                    // On CONFIRMED the user is told first. Then the navigator's G is cast to
                    // DeviceManager and disconnected, and LimitMode.Default is passed to the
                    // navigator's e.
                    if (Intrinsics.areEqual(verifyState, VerifyStatus.CONFIRMED)) {
                        model.showMessageRes(R.string.sensor_firmware_confirmed);
                        app.bluetooth.DeviceConnector navigator = model.navigator;
                        ((DeviceManager) navigator.G).disconnect();
                        navigator.e(LimitMode.Default);
                    } else if (verifyState instanceof VerifyFailed) {
                        // A failed verification shows its own message; PENDING, IDLE, DONE and any
                        // other value show nothing.
                        model.showMessage(((VerifyFailed) verifyState).message);
                    } else if (!Intrinsics.areEqual(verifyState, VerifyStatus.PENDING) ? !Intrinsics.areEqual(verifyState, VerifyStatus.IDLE) : !matched) {
                        Intrinsics.areEqual(verifyState, VerifyStatus.DONE);
                    }
                    return unit;
                }
            case 1:
                {
                    GetFirmwareStateUseCase.State state = (GetFirmwareStateUseCase.State) o;
                    // Only states outside Checking, Idle, Refreshing, UpdateAvailable and
                    // Unsupported pass this test. Of those, Confirming shows the update prompt
                    // with its message and false, Error shows it with its update and true, and
                    // anything else is ignored.
                    if ((((Intrinsics.areEqual(state, CheckingState.INSTANCE) ? true : Intrinsics.areEqual(state, IdleState.INSTANCE)) ? true
                            : state instanceof FirmwareRefreshing) ? true : state instanceof FirmwareUpdateAvailable) ? false
                            : !(state instanceof FirmwareUnsupported)) {
                        if (state instanceof FirmwareConfirming) {
                            WooViewModel.showUpdateAvailable(model, ((FirmwareConfirming) state).message, false);
                        } else if (state instanceof FirmwareError) {
                            WooViewModel.showUpdateAvailable(model, ((FirmwareError) state).update, true);
                        }
                    }
                    return unit;
                }
            default:
                {
                    RawJump rawJump = ((JumpMessage) o).jump;
                    // The two jump fields are joined by string concatenation, e.g. maxHeight 42
                    // and airTime 0.5 show "Jump: 42 / 0.5".
                    model.showMessage("Jump: " + rawJump.maxHeight + " / " + rawJump.airTime);
                    return unit;
                }
        }
    }
}
