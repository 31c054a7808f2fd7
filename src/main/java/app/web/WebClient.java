/*
 * Connects WebView page events to WebActivity and its WebViewModel. Page start and finish toggle
 * the model's loading flag, finish also calls the activity's onPageLoaded hook, and every
 * navigation is offered to handleUrl. Under the WebViewClient contract, a true result stops the
 * WebView from loading that URL itself.
 */
package app.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebClient extends WebViewClient {
    public final WebActivity activity;

    public WebClient(final WebActivity activity) {
        this.activity = activity;
    }
    
    public void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        ((WebViewModel)this.activity.getViewModel()).setLoading(false);
        // Runs after loading is cleared, so the hook already sees the model idle.
        this.activity.onPageLoaded();
    }
    
    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        ((WebViewModel)this.activity.getViewModel()).setLoading(true);
    }
    
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        return this.activity.handleUrl(Uri.parse(s));
    }
    
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        final WebActivity activity = this.activity;
        Uri url;
        // A null request passes a null Uri on, so handleUrl implementations must accept null.
        if (webResourceRequest != null) {
            url = webResourceRequest.getUrl();
        }
        else {
            url = null;
        }
        return activity.handleUrl(url);
    }
}
