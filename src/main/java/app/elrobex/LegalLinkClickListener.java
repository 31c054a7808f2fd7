/*
 * Opens a legal page in a Custom Tab on each click, with the toolbar set to the card background
 * colour. Variant 0 opens the terms and conditions page and any other variant opens the privacy
 * policy page.
 */
package app.elrobex;

import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.elrobex.ElroBexActivity;
import androidx.browser.customtabs.CustomTabsIntent;

public final class LegalLinkClickListener implements View.OnClickListener {
    public final ElroBexActivity activity;
    /**
     * A value of 0 picks the terms page, and every other value picks the privacy page.
     */
    public final int variant;

    public LegalLinkClickListener(ElroBexActivity elroBexActivity, int variant) {
        this.variant = variant;
        this.activity = elroBexActivity;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ElroBexActivity elroBexActivity = this.activity;
        switch (variant) {
            case 0: {
                int noValue = ElroBexActivity.NO_VALUE;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The colour is looked up from the activity's resources each time the view is
                // clicked.
                builder.setToolbarColor(ContextCompat.getColor(elroBexActivity, R.color.background_card));
                // A new builder and intent are made on each click, and the tab is launched from
                // the activity as its context.
                builder.build().launchUrl(elroBexActivity, Uri.parse("http://app.example/legal/terms-conditions/"));
                return;
            }
            default: {
                int noValue = ElroBexActivity.NO_VALUE;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(elroBexActivity, R.color.background_card));
                builder.build().launchUrl(elroBexActivity, Uri.parse("http://app.example/legal/privacy-policy/"));
                return;
            }
        }
    }
}
