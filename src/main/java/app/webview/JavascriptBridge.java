/*
 * Exposes callbacks to page JavaScript under the name Android and forwards scene events to the UI
 * thread. onLoaded and onSceneReady post a WebPostTask to the WebView, with modes 1 and 0, because
 * JavaScript interface methods are not called on the UI thread. The onCall overloads only log.
 */
package app.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;


import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class JavascriptBridge {
    public final SceneListener listener;
    public final WebView webView;

    public JavascriptBridge(WebView webView, SceneListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.webView = webView;
        this.listener = listener;
        webView.addJavascriptInterface(this, "Android");
    }

    @JavascriptInterface
    public final void onCall(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Timber.Forest.d("Called ".concat(value));
    }

    @JavascriptInterface
    public final void onCall() {
        Timber.Forest.d("Called");
    }

    @JavascriptInterface
    public final void onLoaded() {
        Timber.Forest.d("onLoaded");
        this.webView.post(new WebPostTask(this, 1));
    }

    @JavascriptInterface
    public final void onSceneReady() {
        Timber.Forest.d("onSceneReady");
        this.webView.post(new WebPostTask(this, 0));
    }
}
