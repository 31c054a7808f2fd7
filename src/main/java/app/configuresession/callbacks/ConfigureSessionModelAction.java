/*
 * Zero-argument actions bound to the configure-session view model. Every index records a
 * ConfigureSessionEvent through the tracker of the view model's attachedDevice reporter. Any index
 * other than 0 then also launches ConfigureSessionLaunchJob in the view model's scope, so the job
 * is cancelled along with that scope.
 */
package app.configuresession.callbacks;

import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel;

import events.ConfigureSessionEvent;

import flow.ReportingStateFlows;

import app.core.Checks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class ConfigureSessionModelAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final ConfigureSessionViewModel model;

    public ConfigureSessionModelAction(ConfigureSessionViewModel configureSessionViewModel, int index) {
        super(0);
        this.caseIndex = index;
        this.model = configureSessionViewModel;
    }

    public final void runAction() {
        int index = this.caseIndex;
        ConfigureSessionViewModel configureSessionViewModel = this.model;
        switch (index) {
            case 0:
                ReportingStateFlows reporter = configureSessionViewModel.attachedDevice;
                reporter.getClass();
                ConfigureSessionEvent event = new ConfigureSessionEvent();
                reporter.tracker.track(event);
                return;
            default:
                ReportingStateFlows startReporter = configureSessionViewModel.attachedDevice;
                startReporter.getClass();
                ConfigureSessionEvent startEvent = new ConfigureSessionEvent();
                startReporter.tracker.track(startEvent);
                // Tracking comes first, so the event is recorded even if the launched job later
                // fails.
                Checks.launch(ViewModelKt.getViewModelScope(configureSessionViewModel), null, null, new ConfigureSessionLaunchJob(configureSessionViewModel, null), 3);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches run runAction and return Unit; the difference between indices is handled
        // inside runAction.
        switch (this.caseIndex) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
