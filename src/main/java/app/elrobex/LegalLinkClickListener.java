package app.elrobex;

import android.net.Uri;
import android.view.View;

import c0.ContextCompat;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.elrobex.ElroBexActivity;

public final class LegalLinkClickListener implements View.OnClickListener {
    public final ElroBexActivity activity;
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
                n.c_2 builder = new n.c_2();
                builder.b(ContextCompat.getColor(elroBexActivity, R.color.background_card));
                builder.a().s(elroBexActivity, Uri.parse("http://app.example/legal/terms-conditions/"));
                return;
            }
            default: {
                int noValue = ElroBexActivity.NO_VALUE;
                n.c_2 builder = new n.c_2();
                builder.b(ContextCompat.getColor(elroBexActivity, R.color.background_card));
                builder.a().s(elroBexActivity, Uri.parse("http://app.example/legal/privacy-policy/"));
                return;
            }
        }
    }
}
