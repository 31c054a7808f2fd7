/*
 * A no-argument callback that runs one of two actions on the jumps screen, chosen by the type
 * fixed at construction: type 0 opens the jump info screen, and any other type flips the filter
 * panel's visibility. invoke delegates to perform and returns Unit, so Kotlin code can use an
 * instance as a () -> Unit.
 */
package app.jumps2;

import android.content.Intent;
import android.widget.LinearLayout;

import app.binding.FilterSliderBindingBase;
import app.binding.JumpsToolbarBinding;
import views.ViewUtils;

import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsActivity;
import com.zalbevio.woo.feature.sessiondetail.jumps.info.JumpInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JumpActions extends Lambda implements Function0 {
    public final int type;
    public final JumpsActivity activity;

    public JumpActions(final JumpsActivity jumpsActivity, final int type) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.type = type;
        this.activity = jumpsActivity;
    }

    @Override
    public final Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        final int type = this.type;
        final JumpsActivity jumpsActivity = this.activity;
        switch (type) {
            case 0: {
                if (jumpsActivity != null) {
                    jumpsActivity.startActivity(new Intent(jumpsActivity, JumpInfoActivity.class));
                }
                return;
            }
            default: {
                // Toggles the filter panel
                final FilterSliderBindingBase filterBinding = ((JumpsToolbarBinding)jumpsActivity.getBinding()).jumpsFilter.filterBinding;
                final LinearLayout filterLayout = filterBinding.filterLayout;
                final LinearLayout filterLayout2 = filterBinding.filterLayout;
                // Reads the panel's current visibility and sets the opposite, so repeated calls
                // alternate between shown and hidden.
                ViewUtils.setVisible(filterLayout, !ViewUtils.isVisible(filterLayout2));
                return;
            }
        }
    }
}
