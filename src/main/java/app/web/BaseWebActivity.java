package app.web;

import android.net.Uri;

/**
 * The web screen base under the names its screens override: getInitialUrl gives the URL to load and
 * shouldOverrideUrl takes over a navigation.
 */
public abstract class BaseWebActivity extends WebActivity {
    public String getInitialUrl() {
        return null;
    }

    public boolean shouldOverrideUrl(Uri uri) {
        return false;
    }

    /** Called when a page has loaded; a form screen starts watching the page here. */
    public void restartWatcher() {
    }

    @Override
    public void onPageLoaded() {
        restartWatcher();
    }

    @Override
    public final String getUrl() {
        return getInitialUrl();
    }

    @Override
    public final boolean handleUrl(Uri uri) {
        return shouldOverrideUrl(uri);
    }
}
