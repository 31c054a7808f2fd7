/*
 * Wraps one DeviceManager. Its state flow is turned into many derived flows: some are shared as
 * StateFlows, each on its own IO scope, and the rest are kept as plain TransformedFlow or Flow
 * values. The constructor wraps store.state in two MappedFlow layers and builds every derived flow
 * from them. Many public fields are aliases that hold the same flow object under another name, so
 * changing one derivation changes all of its aliases. The command methods send straight to that
 * same DeviceManager.
 */
package flow;

import app.bluetooth.DeviceManager;
import app.bluetooth.StatusSuspendLambda;

import channelflows.TransformedFlow;

import commands.DeviceCommand;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.flows.MappedFlow;

import requests.DeviceRequest;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import selectors.FlowSelectors;

import shared.SharedHelpers;

import sharing.SharingStrategies;

public final class ReportingStateFlows {
    /**
     * The same object as tracker; the commands helper and every method in this class go through
     * this field.
     */
    public final DeviceManager store;
    /** Sends the screens' commands to the sensor, as the configure-session screen's Stop does. */
    public final DeviceManager tracker;
    /**
     * The manager's own state flow, exposed unchanged; connectionState and dispatcher hold this
     * same object.
     */
    public final StateFlow state;
    /**
     * The only flow built on the second MappedFlow layer. It is eagerly shared and starts at null,
     * and details aliases it.
     */
    public final StateFlow stateFlow;
    /**
     * Eagerly shared and starts at null; recordingState, eventFlow, flashStorage and deviceStatus
     * are this same object.
     */
    public final StateFlow headFlow;
    /**
     * pageFlow is this same object.
     */
    public final StateFlow messageFlow;
    /**
     * errorFlow, deviceInfo and deviceState alias it, and loadingFlow derives the hardware version
     * from it.
     */
    public final StateFlow profileFlow;
    /**
     * firmwareInfo is this same object.
     */
    public final StateFlow metaFlow;
    /**
     * sessionProgress is this same object.
     */
    public final StateFlow buttonFlow;
    /**
     * deviceModel and mode alias it, and position is derived from its value.
     */
    public final StateFlow selectionFlow;
    /**
     * Built through SharedHelpers.mapLatest with a StatusSuspendLambda, unlike its neighbours,
     * which use FlowSelectors.map.
     */
    public final StateFlow routeFlow;
    /**
     * Seeded with an empty string. sortFlow is seeded with 0, and every other shared flow here
     * with null.
     */
    public final StateFlow searchFlow;
    public final StateFlow sortFlow;
    public final StateFlow payloadFlow;
    public final StateFlow menuFlow;
    public final StateFlow settingsFlow;
    public final StateFlow filtersFlow;
    /**
     * These are kept exactly as FlowSelectors.map returns them, without a stateIn call, so unlike
     * the StateFlow fields they get no initial value here.
     */
    public final TransformedFlow statsFlow;
    public final TransformedFlow eventsFlow;
    public final TransformedFlow pagingFlow;
    public final TransformedFlow paramsFlow;
    public final TransformedFlow actionsFlow;
    public final TransformedFlow analyticsFlow;
    public final TransformedFlow dataFlow;
    public final TransformedFlow propsFlow;
    public final TransformedFlow sessionFlow;
    public final TransformedFlow diffFlow;

    // The names the screens, the download and the firmware update read the sensor's flows by.
    /** The connection: disconnected, discovering, connecting or connected. */
    public final StateFlow<app.bluetooth.ScanEvent> connectionState;
    public final StateFlow<app.bluetooth.ScanEvent> dispatcher;
    /** The firmware version. */
    public final StateFlow<woo.model.DeviceInfo> errorFlow;
    public final StateFlow<woo.model.DeviceInfo> deviceInfo;
    public final StateFlow<woo.model.DeviceInfo> deviceState;
    /** The log: idle with its jumps, recording, empty or erasing. */
    public final StateFlow<woo.model.HardwareStatus> recordingState;
    public final StateFlow<woo.model.HardwareStatus> eventFlow;
    public final StateFlow<woo.model.HardwareStatus> flashStorage;
    public final StateFlow<woo.model.HardwareStatus> deviceStatus;
    /** The battery. */
    public final StateFlow<woo.model.WooBattery> pageFlow;
    /** The bootloader version. */
    public final StateFlow<woo.model.FirmwareInfo> firmwareInfo;
    /** The sport mode. */
    public final StateFlow<woo.model.DeviceModel> deviceModel;
    public final StateFlow<woo.model.DeviceModel> mode;
    /** How far a download has come. */
    public final StateFlow<Float> sessionProgress;
    /** The hardware version. */
    public final StateFlow<com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion> loadingFlow;
    /** The network core's version. */
    public final StateFlow<woo.model.NetCoreVersion> filterFlow;
    public final StateFlow<woo.model.NetCoreVersion> deviceConfig;
    /** The last error the firmware recorded. */
    public final StateFlow<woo.model.LastError> lastError;
    /** Dialogs the connection asks the screens to show. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> dialogs = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 4, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    // The messages of one kind, as a download collects them
    public final kotlinx.coroutines.flow.Flow<Object> hardwareFlow;
    public final kotlinx.coroutines.flow.Flow<Object> transferFlow;
    public final kotlinx.coroutines.flow.Flow<Object> responseFlow;
    public final kotlinx.coroutines.flow.Flow<Object> notificationFlow;
    public final kotlinx.coroutines.flow.Flow<Object> traceFlow;
    public final kotlinx.coroutines.flow.Flow<Object> firmwareFlow;
    public final kotlinx.coroutines.flow.Flow<Object> infoFlow;
    public final kotlinx.coroutines.flow.Flow<Object> jumpsFlow;
    public final kotlinx.coroutines.flow.Flow<Object> memoryFlow;
    public final kotlinx.coroutines.flow.Flow<Object> liveJumps;
    /** Sends commands to the connected sensor. */
    public final DeviceCommands commands;
    /** The sensor's name (its advertised name, as stateFlow maps it), and the settings its settings screen shows and changes: alias, mode segment (the sensor's mode), the two slider values. */
    public final StateFlow<String> details;
    public final kotlinx.coroutines.flow.MutableStateFlow<String> alias = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    public final StateFlow<Integer> position;
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> minValue = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> maxValue = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

    /**
     * Builds every flow up front. Apart from the first stateIn, which uses the local scope, each
     * stateIn call makes a fresh scope with its own createScope call on the IO dispatcher, so the
     * shared flows are not tied to one scope object.
     */
    public ReportingStateFlows(DeviceManager store) {
        this.store = store;
        this.tracker = store;
        this.state = store.state;
        // First wrapping layer. stateFlow alone reads the second layer built on top of it; every
        // other derivation reads this one, either directly or through another derived flow.
        MappedFlow source = new MappedFlow(this.state, 14);
        MappedFlow mapped = new MappedFlow(source, 15);
        CoroutineDispatcher io = Dispatchers.getIO();
        CoroutineScope scope = SharedHelpers.createScope(io);
        SharingStarted eagerly = SharingStrategies.EAGERLY;
        this.stateFlow = SharedHelpers.stateIn(mapped, scope, eagerly, null);
        // The headFlow to filtersFlow calls differ only in the integer passed to
        // FlowSelectors.map, the sharing strategy and the initial value.
        this.headFlow = SharedHelpers.stateIn(FlowSelectors.map(11, null, source), SharedHelpers.createScope(io), eagerly, null);
        this.messageFlow = SharedHelpers.stateIn(FlowSelectors.map(17, null, source), SharedHelpers.createScope(io), eagerly, null);
        this.profileFlow = SharedHelpers.stateIn(FlowSelectors.map(18, null, source), SharedHelpers.createScope(io), eagerly, null);
        this.metaFlow = SharedHelpers.stateIn(FlowSelectors.map(19, null, source), SharedHelpers.createScope(io), eagerly, null);
        this.buttonFlow = SharedHelpers.stateIn(FlowSelectors.map(20, null, source), SharedHelpers.createScope(io), eagerly, null);
        this.selectionFlow = SharedHelpers.stateIn(FlowSelectors.map(21, null, source), SharedHelpers.createScope(io), eagerly, null);
        TransformedFlow unusedFlow = FlowSelectors.map(22, null, source);
        CoroutineScope lazyScope = SharedHelpers.createScope(io);
        SharingStarted lazily = SharingStrategies.LAZILY;
        // Started for its side effect only; the resulting state flow is not kept.
        SharedHelpers.stateIn(unusedFlow, lazyScope, lazily, null);
        this.routeFlow = SharedHelpers.stateIn(SharedHelpers.mapLatest(source, new StatusSuspendLambda(23, null)), SharedHelpers.createScope(io), lazily, null);
        this.searchFlow = SharedHelpers.stateIn(FlowSelectors.map(24, null, source), SharedHelpers.createScope(io), eagerly, "");
        this.sortFlow = SharedHelpers.stateIn(FlowSelectors.map(1, null, source), SharedHelpers.createScope(io), lazily, 0);
        this.payloadFlow = SharedHelpers.stateIn(FlowSelectors.map(2, null, source), SharedHelpers.createScope(io), lazily, null);
        this.menuFlow = SharedHelpers.stateIn(FlowSelectors.map(3, null, source), SharedHelpers.createScope(io), lazily, null);
        this.settingsFlow = SharedHelpers.stateIn(FlowSelectors.map(4, null, source), SharedHelpers.createScope(io), lazily, null);
        this.filtersFlow = SharedHelpers.stateIn(FlowSelectors.map(5, null, source), SharedHelpers.createScope(io), eagerly, null);
        this.statsFlow = FlowSelectors.map(6, null, source);
        this.eventsFlow = FlowSelectors.map(7, null, source);
        this.pagingFlow = FlowSelectors.map(8, null, source);
        this.paramsFlow = FlowSelectors.map(9, null, source);
        this.actionsFlow = FlowSelectors.map(10, null, source);
        this.analyticsFlow = FlowSelectors.map(12, null, source);
        this.dataFlow = FlowSelectors.map(13, null, source);
        this.propsFlow = FlowSelectors.map(14, null, source);
        this.sessionFlow = FlowSelectors.map(15, null, source);
        this.diffFlow = FlowSelectors.map(16, null, source);
        // From here on the fields are aliases. They hold the very same flow objects as the fields
        // above, not copies.
        this.connectionState = this.state;
        this.dispatcher = this.state;
        this.errorFlow = this.profileFlow;
        this.deviceInfo = this.profileFlow;
        this.deviceState = this.profileFlow;
        this.recordingState = this.headFlow;
        this.eventFlow = this.headFlow;
        this.flashStorage = this.headFlow;
        this.deviceStatus = this.headFlow;
        this.pageFlow = this.messageFlow;
        this.firmwareInfo = this.metaFlow;
        this.deviceModel = this.selectionFlow;
        this.mode = this.selectionFlow;
        this.sessionProgress = this.buttonFlow;
        // Null while profileFlow holds no device info, otherwise that info's hardwareVersion. The
        // raw cast lets the result of DeviceFlows.derived sit in a typed field.
        this.loadingFlow = (StateFlow) flow.DeviceFlows.derived(this.profileFlow, info -> info == null ? null : ((woo.model.DeviceInfo) info).hardwareVersion);
        // Taken straight from the state's net core through DeviceFlows.value, and deviceConfig is
        // this same flow. lastError below reads the state's error the same way.
        this.filterFlow = (StateFlow) flow.DeviceFlows.value(source, s -> s.getNetCore());
        this.deviceConfig = this.filterFlow;
        this.lastError = (StateFlow) flow.DeviceFlows.value(source, s -> s.getError());
        // All these read the same source and differ only in the class passed. The signals calls
        // also take a packet constructor reference.
        this.hardwareFlow = flow.DeviceFlows.messages(source, session.DownloadSession.class);
        this.transferFlow = flow.DeviceFlows.messages(source, app.protocol.DownloadJumpMessage.class);
        this.responseFlow = flow.DeviceFlows.messages(source, packets.JumpHeaderPacket.class);
        this.notificationFlow = flow.DeviceFlows.messages(source, packets.JumpSegmentPacket.class);
        this.traceFlow = flow.DeviceFlows.messages(source, packets.JumpTracePacket.class);
        this.firmwareFlow = flow.DeviceFlows.signals(source, response.StatusFrame.class, packets.StatusPacket::new);
        this.infoFlow = flow.DeviceFlows.signals(source, response.Frame10.class, packets.InfoPacket::new);
        this.jumpsFlow = flow.DeviceFlows.messages(source, commands.EndJumpResponse.class);
        this.memoryFlow = flow.DeviceFlows.messages(source, app.bluetooth.protocol.Packet.class);
        this.liveJumps = flow.DeviceFlows.messages(source, app.protocol.JumpMessage.class);
        // DeviceCommands gets the same manager, so its commands and this class's methods reach one
        // DeviceManager.
        this.commands = new DeviceCommands(store);
        this.details = this.stateFlow;
        // Null while selectionFlow holds null, otherwise that mode's getValue().
        this.position = (StateFlow) flow.DeviceFlows.derived(this.selectionFlow, mode -> mode == null ? null : ((woo.model.DeviceModel) mode).getValue());
    }

    /**
     * Sends a DeviceRequest built with 4 through canRequest. clearSessions routes here, so
     * changing this request changes what clearing does.
     */
    public final void initiateSignOut() {
        DeviceRequest request = new DeviceRequest(4);
        this.store.canRequest(request);
    }

    /**
     * Sends two commands in a fixed order, 9 and then 1. registerHandlers and refreshSessions both
     * route here, and reportEvents sends the second command on its own.
     */
    public final void sendCommands() {
        DeviceCommand command = new DeviceCommand(9);
        DeviceManager store = this.store;
        store.canSend(command);
        store.canSend(new DeviceCommand(1));
    }

    /** Asks again for the versions and the log (after a retry or a clear). */
    public final void registerHandlers() {
        sendCommands();
    }

    public final void refreshSessions() {
        sendCommands();
    }

    /** Clears the sensor's log. */
    public final void clearSessions() {
        initiateSignOut();
    }

    /** Asks for the log status (while the flash is being erased). */
    public final void reportEvents() {
        this.store.canSend(new DeviceCommand(1));
    }

    /** Sets the sensor's clock to now. */
    public final void stampNow() {
        // The calendar is built in the GMT zone, so its field values such as hour and day are in
        // GMT rather than the phone's local zone.
        this.store.sendTimeSync(new app.protocol.TimeSyncMessage(java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT"))));
    }

    public final void disconnect() {
        this.store.disconnect();
    }
}
