package flow;

import app.bluetooth.DeviceManager;
import app.bluetooth.StatusSuspendLambda;

import channelflows.TransformedFlow;

import commands.DeviceCommand;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.core2.FlowMapper;

import requests.DeviceRequest;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import selectors.FlowSelectors;

import shared.SharedHelpers;

import sharing.SharingStrategies;

public final class ReportingStateFlows {
    public final DeviceManager store;
    public final StateFlow state;
    public final StateFlow stateFlow;
    public final StateFlow headFlow;
    public final StateFlow messageFlow;
    public final StateFlow profileFlow;
    public final StateFlow metaFlow;
    public final StateFlow buttonFlow;
    public final StateFlow selectionFlow;
    public final StateFlow routeFlow;
    public final StateFlow searchFlow;
    public final StateFlow sortFlow;
    public final StateFlow payloadFlow;
    public final StateFlow menuFlow;
    public final StateFlow settingsFlow;
    public final StateFlow filtersFlow;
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

    public ReportingStateFlows(DeviceManager store) {
        this.store = store;
        this.state = store.state;
        FlowMapper source = new FlowMapper(this.state, 14);
        FlowMapper mapped = new FlowMapper(source, 15);
        CoroutineDispatcher io = Dispatchers.getIO();
        CoroutineScope scope = SharedHelpers.createScope(io);
        SharingStarted eagerly = SharingStrategies.EAGERLY;
        this.stateFlow = SharedHelpers.stateIn(mapped, scope, eagerly, null);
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
    }

    public final void initiateSignOut() {
        DeviceRequest request = new DeviceRequest(4);
        this.store.canRequest(request);
    }

    public final void sendCommands() {
        DeviceCommand command = new DeviceCommand(9);
        DeviceManager store = this.store;
        store.canSend(command);
        store.canSend(new DeviceCommand(1));
    }
}
