/*
 * Holds the suspended state of one searchGame call: the model to call back into, the last resumed
 * value, the state label and a saved model reference in L$0.
 */
package app.beacon2;

import com.zalbevio.woo.feature.beacon.BeaconViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for BeaconViewModel.searchGame.
public final class BeaconModelContinuation extends ContinuationImpl {
    public BeaconViewModel L$0;
    public Object result;
    public int label;
    public final BeaconViewModel $model;

    public BeaconModelContinuation(BeaconViewModel beaconViewModel, Continuation<? super BeaconModelContinuation> continuation) {
        super((Continuation) continuation);
        this.$model = beaconViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, then re-enters searchGame with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.$model.searchGame(this);
    }
}
