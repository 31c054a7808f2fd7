/*
 * A clickable text span that opens a fixed URL in a Custom Tab whose toolbar uses the app's
 * primary color.
 */
package app.auth.ui;

import android.content.Context;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalbevio.woo.R;

import androidx.browser.customtabs.CustomTabsIntent;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {

    public final RegisterFragment host;
    public final String url;

    public LinkSpan(RegisterFragment r, String s) {
        this.host = r;
        this.url =s ;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // If the fragment returns no context, the click is ignored rather than launching anything.
        Context ctx = this.host.getContext();
        if (ctx != null) {
            String url = this.url;
            Intrinsics.checkNotNullParameter(url, "url");
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The toolbar color is the colorPrimary resource, resolved against the fragment's
            // context.
            builder.setToolbarColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
            builder.build().launchUrl(ctx, Uri.parse(url));
        }
    }
}
