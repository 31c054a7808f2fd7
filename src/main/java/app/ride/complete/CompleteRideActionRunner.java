/*
 * Runs one of four view-model actions chosen by the $t index fixed at construction, so one class
 * can serve as several no-argument callbacks. invoke hands every case to runAction and always
 * returns Unit. runAction does the work: 0 registers the device-connection handlers, 1 launches a
 * SyncPreferencesBlock coroutine in the view model's scope, 2 refreshes the device state, and any
 * other value tracks a new ConfigureSessionEvent on the connection's store.
 */
package app.ride.complete;

import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel;

import app.core.Checks;
import flow.ReportingStateFlows;
import kotlin.jvm.functions.Function0;
import events.ConfigureSessionEvent;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class CompleteRideActionRunner
        extends kotlin.jvm.internal.Lambda
        implements Function0 {
    public final int $t;
    public final CompleteRideViewModel model;

    public CompleteRideActionRunner(CompleteRideViewModel model, int i) {
        super(0);
        this.$t = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$t) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.$t) {
            case 0:
                this.model.deviceConnection.registerHandlers();
                return;

            case 1:
                CompleteRideViewModel completeRideViewModel = this.model;
                Checks.launch(ViewModelKt.getViewModelScope(completeRideViewModel), null, null, new SyncPreferencesBlock(completeRideViewModel, null), 3);
                return;

            case 2:
                this.model.refreshDeviceState();
                return;

            default:
                ReportingStateFlows deviceConnection = this.model.deviceConnection;
                // getClass() forces a NullPointerException here if deviceConnection is null,
                // before its store is read.
                deviceConnection.getClass();
                ConfigureSessionEvent resetEvent = new ConfigureSessionEvent();
                deviceConnection.store.track(resetEvent);
                return;
        }
    }
}
