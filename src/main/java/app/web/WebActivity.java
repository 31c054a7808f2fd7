/*
 * Base screen that shows one URL in a WebView, with subclasses supplying the URL and deciding
 * which navigations to take over. setupViews loads the URL, applies settings from intent extras
 * and installs WebClient, which routes navigations back to handleUrl and calls onPageLoaded when
 * each page finishes.
 */
package app.web;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;

import app.base.BaseActivity;
import app.binding.BaseWebBinding;

import com.zalbevio.woo.R;

import timber.log.Timber;

public abstract class WebActivity extends BaseActivity
{
    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }
    
    @Override
    public final void onBackPressed() {
        // Back first walks the WebView's own history and leaves the screen only when there is
        // none.
        if (((BaseWebBinding)this.getBinding()).webView.canGoBack()) {
            ((BaseWebBinding)this.getBinding()).webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }
    
    @Override
    public void setupViews(final Bundle bundle) {
        final String url = this.getUrl();
        // Without a URL there is nothing to show, so the screen closes itself.
        if (url == null) {
            Timber.Forest.d("Opened web without url, closing");
            this.finish();
        }
        else {
            ((BaseWebBinding)this.getBinding()).webView.loadUrl(url);
        }
        final WebSettings settings = ((BaseWebBinding)this.getBinding()).webView.getSettings();
        // JavaScript and DOM storage stay off unless the launching intent sets the matching extra
        // to true.
        settings.setJavaScriptEnabled(this.getIntent().getBooleanExtra("javascript_required", false));
        settings.setCacheMode(2);
        settings.setDomStorageEnabled(this.getIntent().getBooleanExtra("dom_storage_enabled", false));
        ((BaseWebBinding)this.getBinding()).webView.setWebViewClient(new WebClient(this));
    }
    
    public abstract boolean handleUrl(final Uri uri);
    
    /**
     * Does nothing by default; subclasses override it to react once a page has finished loading.
     */
    public void onPageLoaded() {
    }
    
    public abstract String getUrl();
}
