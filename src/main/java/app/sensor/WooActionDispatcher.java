/*
 * Turns screen actions into WooViewModel calls: each instance pairs a view model with a kind, and
 * invoke, called with no arguments, always runs perform and returns Unit. Depending on the kind,
 * perform calls a view model method directly, launches a suspend task in the view model's scope
 * through Checks.launch, or sends a command through the attached device's store. Any kind outside
 * 0 to 14 instead tries to step back from a pending firmware update by rewriting the firmware
 * state flow. Several kinds share an action; for example, 2, 4, 5 and 9 all disconnect.
 */
package app.sensor;

import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase;
import com.zalbevio.woo.feature.mywoo.WooViewModel;

import app.control.ControlCommand;

import app.core.Checks;

import app.firmware.CheckingState;
import app.firmware.FirmwareConfirming;
import app.firmware.FirmwareError;
import app.firmware.FirmwareRefreshing;
import app.firmware.FirmwareUnsupported;
import app.firmware.FirmwareUpdateAvailable;
import app.firmware.IdleState;

import app.protocol.ModeCommand;
import app.protocol.StatusRequest;

import flow.ReportingStateFlows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one view model action; the kind picks which.
 */
public final class WooActionDispatcher extends Lambda implements Function0 {
    /**
     * Chooses the action in perform; any kind outside 0 to 14 falls to the firmware dismiss
     * branch.
     */
    public final int kind;
    public final WooViewModel viewModel;

    public WooActionDispatcher(WooViewModel model, int kind) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case calls perform, so the kind only matters inside perform.
        switch (kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            case 5:
                perform();
                return unit;
            case 6:
                perform();
                return unit;
            case 7:
                perform();
                return unit;
            case 8:
                perform();
                return unit;
            case 9:
                perform();
                return unit;
            case 10:
                perform();
                return unit;
            case 11:
                perform();
                return unit;
            case 12:
                perform();
                return unit;
            case 13:
                perform();
                return unit;
            case 14:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int which = kind;
        // Never changes; it becomes the result of the dismiss test whenever the firmware state is
        // one of the five states listed first in that test.
        boolean blocked = true;
        WooViewModel model = viewModel;
        switch (which) {
            case 0:
                // Handlers are registered before false is passed to determiningFirmware's h. Kind
                // 1 passes the same false without registering.
                model.attachedDevice.registerHandlers();
                model.determiningFirmware.h(Boolean.FALSE);
                return;
            case 1:
                model.determiningFirmware.h(Boolean.FALSE);
                return;
            case 2:
                model.disconnectDevice();
                return;
            case 3:
                {
                    // The task runs in viewModelScope, which androidx cancels when the view model
                    // is cleared.
                    Checks.launch(ViewModelKt.getViewModelScope(model), null, null, (Function2) (scope, completion) -> new WooRefreshAction(model).invoke((CoroutineScope) scope, (Continuation) completion), 3);
                    return;
                }
            case 4:
                model.disconnectDevice();
                return;
            case 5:
                model.disconnectDevice();
                return;
            case 6:
                {
                    // The race coroutine is launched first and the StatusRequest sent after it, in
                    // that order within the same call.
                    Checks.launch(ViewModelKt.getViewModelScope(model), null, null, (Function2) (scope, completion) -> WooRaceCoroutineKt.WooRaceCoroutine((CoroutineScope) scope, model, (Continuation) completion), 3);
                    ReportingStateFlows reportingStateFlows = model.attachedDevice;
                    StatusRequest request = new StatusRequest();
                    reportingStateFlows.store.sendCommand(request);
                    return;
                }
            case 7:
                model.attachedDevice.registerHandlers();
                return;
            case 8:
                {
                    // Unlike the refresh and race tasks, the drafts cleaner is given only the view
                    // model and the continuation, not the scope.
                    Checks.launch(ViewModelKt.getViewModelScope(model), null, null, (Function2) (scope, completion) -> WooDraftsCleanerKt.WooDraftsCleaner(model, (Continuation) completion), 3);
                    return;
                }
            case 9:
                model.disconnectDevice();
                return;
            case 10:
                {
                    ReportingStateFlows reportingStateFlows = model.attachedDevice;
                    // Kinds 10 and 12 differ only in the number given to ModeCommand: 6 here, 1
                    // for kind 12.
                    ModeCommand command = new ModeCommand(6);
                    reportingStateFlows.store.sendCommand(command);
                    return;
                }
            case 11:
                {
                    ReportingStateFlows reportingStateFlows = model.attachedDevice;
                    ControlCommand command = new ControlCommand(true);
                    // Uses sendControl rather than sendCommand, with a ControlCommand built from
                    // true.
                    reportingStateFlows.store.sendControl(command);
                    return;
                }
            case 12:
                {
                    ReportingStateFlows reportingStateFlows = model.attachedDevice;
                    ModeCommand command = new ModeCommand(1);
                    reportingStateFlows.store.sendCommand(command);
                    return;
                }
            case 13:
                model.downloadSessions();
                return;
            case 14:
                {
                    Checks.launch(ViewModelKt.getViewModelScope(model), null, null, (Function2) (scope, completion) -> WooRefreshCoroutineKt.refreshWoo(model, (Continuation) completion), 3);
                    return;
                }
            default:
                {
                    // Dismissing is only possible while an update is being confirmed.
                    kotlinx.coroutines.flow.MutableStateFlow firmwareState = model.firmwareRepository.state;
                    // The state is read once, and the whole decision below uses this snapshot.
                    GetFirmwareStateUseCase.State value = (GetFirmwareStateUseCase.State) firmwareState.getValue();
                    // Checking, Idle, Refreshing, UpdateAvailable, Unsupported and Error are only
                    // logged. A FirmwareConfirming state is rewritten as FirmwareUpdateAvailable,
                    // and any other value, null included, matches nothing and changes nothing.
                    if (!((((Intrinsics.areEqual(value, CheckingState.INSTANCE) ? true : Intrinsics.areEqual(value, IdleState.INSTANCE)) ? true
                            : value instanceof FirmwareRefreshing) ? true : value instanceof FirmwareUpdateAvailable) ? true
                            : value instanceof FirmwareUnsupported) ? value instanceof FirmwareError : blocked) {
                        Timber.Forest.d("Firmware cannot dismiss in state " + value + ", ignoring.");
                    } else if (value instanceof FirmwareConfirming) {
                        FirmwareConfirming confirming;
                        // The new state copies the confirming state's installed version, available
                        // version and device unchanged. setValue replaces the snapshot read above,
                        // and collectors of the flow receive it.
                        firmwareState.setValue(new FirmwareUpdateAvailable((confirming = (FirmwareConfirming) value).installedVersion, confirming.availableVersion, confirming.device));
                    }
                    return;
                }
        }
    }
}
