/*
 * Runs a scene event from the JavaScript bridge on the WebView's thread, updating the
 * ThreeDimensionalView that the bridge's listener must be. Mode 0, from onSceneReady, marks the
 * scene ready and clears loading. Any other mode, from onLoaded, marks the scene not ready and
 * leaves loading unchanged.
 */
package app.webview;


import com.zalbevio.woo.feature.component.threedimensional.ThreeDimensionalView;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class WebPostTask implements Runnable {
    public final int variant;
    public final JavascriptBridge bridge;

    @Override
    public final void run() {
        final int i = this.variant;
        final JavascriptBridge bridge = this.bridge;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                // The listener is cast to ThreeDimensionalView, so any other SceneListener throws
                // ClassCastException here.
                ThreeDimensionalView view = (ThreeDimensionalView) bridge.listener;
                Timber.Forest.d("onSceneReady");
                view.sceneReady.setValue(Boolean.TRUE);
                view.loading.setValue(Boolean.FALSE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                ThreeDimensionalView view = (ThreeDimensionalView) bridge.listener;
                Timber.Forest.d("onLoaded");
                view.sceneReady.setValue(Boolean.FALSE);
                return;
            }
        }
    }

    public WebPostTask(JavascriptBridge javascriptBridge, int i) {
        this.variant = i;
        this.bridge = javascriptBridge;
    }
}
