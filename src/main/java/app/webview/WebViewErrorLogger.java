/*
 * Logs each resource load error reported by a WebView at debug level, then passes it on to the
 * default handling.
 */
package app.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

public final class WebViewErrorLogger extends WebViewClient {
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Timber.Forest forest = Timber.Forest;
        // A null error is logged as a null message rather than skipped.
        String str = null;
        if (webResourceError != null) {
            str = webResourceError.toString();
        }
        forest.d(str);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
