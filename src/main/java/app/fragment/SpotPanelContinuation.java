/*
 * Carries resume state for SpotPanelViewModel.loadSpots: invokeSuspend stores the resumed value,
 * sets the sign bit of label to signal a resumption, and calls loadSpots again on the same model
 * with this continuation.
 */
package app.fragment;

import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpotPanelContinuation extends ContinuationImpl {
    public Object result;
    public final SpotPanelViewModel model;
    public int label;
    public SpotPanelViewModel viewModel;

    public SpotPanelContinuation(SpotPanelViewModel spotPanelViewModel, Continuation continuation) {
        super(continuation);
        this.model = spotPanelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.loadSpots(this);
    }
}
