/*
 * Keeps the suspended state of the view model's logout between suspensions: the view model, a
 * refresher, the last resumed result and the step label. Resuming it re-enters logout with this
 * same object.
 */
package app.options;

import app.fetch.Refresher;

import com.zalbevio.woo.feature.options.OptionsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OptionsViewModelContinuation extends ContinuationImpl {
    public OptionsViewModel model;
    public Refresher state;
    public Object result;
    public int label;
    public final OptionsViewModel viewModel;

    public OptionsViewModelContinuation(OptionsViewModel model, Continuation continuation) {
        super(continuation);
        this.viewModel = model;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so that logout, re-entered with this object, can tell it is
        // being resumed and can continue from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.logout(this);
    }
}
