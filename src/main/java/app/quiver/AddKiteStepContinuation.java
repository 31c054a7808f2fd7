package app.quiver;

import app.coroutines.Resumable;
import app.coroutines.SuspendFrame;
import com.zalbevio.woo.feature.quiver.add.AddKiteViewModel;

public final class AddKiteStepContinuation extends SuspendFrame {
    public Object lastResult;
    public int label;
    public AddKiteViewModel cachedViewModel;
    public final AddKiteViewModel model;

    public AddKiteStepContinuation(AddKiteViewModel model, Resumable completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.saveKite(null, this);
    }
}
