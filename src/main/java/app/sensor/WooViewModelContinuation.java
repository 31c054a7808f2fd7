/*
 * Carries the suspended progress of WooViewModel.runFirmwareUpdate. label and savedModel persist
 * across suspensions, and invokeSuspend resumes by calling it again with this continuation.
 */
package app.sensor;

import com.zalbevio.woo.feature.mywoo.WooViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WooViewModelContinuation extends ContinuationImpl {
    public WooViewModel savedModel;
    public Object result;
    public int label;
    public final WooViewModel viewModel;

    public WooViewModelContinuation(WooViewModel model, Continuation continuation) {
        super(continuation);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call as a resumption of this same continuation.
        this.label |= Integer.MIN_VALUE;
        return WooViewModel.runFirmwareUpdate(this.viewModel, this);
    }
}
