package app.feed;

import app.bluetooth.MultiStepCollector;
import app.coroutines.Resumable;
import app.suspend.SuspendFrame;

public final class FlowEmitContinuation extends SuspendFrame {
    public FlowEmitContinuation(final MultiStepCollector bleClient, final Resumable $continuation) {
        super($continuation);
        this.collector = bleClient;
    }

    public final MultiStepCollector collector;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;

        return this.collector.emit(null, this);
    }
}
