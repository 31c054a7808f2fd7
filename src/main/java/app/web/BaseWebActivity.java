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

    @Override
    public final String getUrl() {
        return getInitialUrl();
    }

    @Override
    public final boolean handleUrl(Uri uri) {
        return shouldOverrideUrl(uri);
    }
}
