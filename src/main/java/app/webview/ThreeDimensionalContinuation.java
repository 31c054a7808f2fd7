/*
 * Holds resume state for ThreeDimensionalView.loadModel: invokeSuspend records the resumed value,
 * sets the sign bit of label to show a resumption, and re-enters loadModel on the same view with
 * this continuation.
 */
package app.webview;

import charts.ChartTheme;

import com.zalbevio.woo.feature.component.threedimensional.ThreeDimensionalView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreeDimensionalContinuation extends ContinuationImpl {
    public float scale;
    public ThreeDimensionalView sceneInfo;
    public ChartTheme theme;
    public Object result;
    public final ThreeDimensionalView view;
    public int label;

    public ThreeDimensionalContinuation(ThreeDimensionalView view, Continuation completion) {
        super(completion);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.view.loadModel(null, 0.0f, this);
    }
}
