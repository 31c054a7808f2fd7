package app.quiver;

import app.coroutines.Resumable;
import app.coroutines.SuspendFrame;
import com.zalbevio.woo.feature.quiver.add.AddKiteViewModel;

public final class AddKiteMultiContinuation extends SuspendFrame {
    public Object lastResult;
    public int label;
    public Object cachedObject;
    public Float cachedFloat;
    public AddKiteViewModel cachedViewModel;
    public Integer cachedInteger;
    public final AddKiteViewModel model;

    public AddKiteMultiContinuation(AddKiteViewModel model, Resumable completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.getOrCreateModel(null, null, null, null, this);
    }
}
