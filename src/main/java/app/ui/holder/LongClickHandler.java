/*
 * Long-click listener whose kind picks both the action and the type that target is cast to: 0 for
 * a SensorStatusView, 1 for an OptionsActivity, and any other kind for a no-argument function.
 */
package app.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.sensor.SensorFragment;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SensorStatusView;
import com.zalbevio.woo.feature.mywoo.WooViewModel;
import com.zalbevio.woo.feature.options.OptionsActivity;
import com.zalbevio.woo.feature.support.SupportActivity;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Every branch returns true, so the long click is consumed and no regular click follows.
        switch (this.kind) {
            case 0: {
                SensorStatusView statusView = (SensorStatusView) this.target;
                // With no status listener the press is still consumed but shows nothing. A set
                // listener must be a SensorFragment whose view model is a WooViewModel, or the
                // casts fail.
                StatusHost host = statusView.listener;
                if (host != null) {
                    ((WooViewModel) ((SensorFragment) host).getViewModel()).showMessage(R.string.sensor_longpress_moved);
                }
                return true;
            }
            case 1: {
                Context context = (OptionsActivity) this.target;
                // Starts SupportActivity from the options activity's own context.
                context.startActivity(new Intent(context, SupportActivity.class));
                return true;
            }
            default: {
                kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) this.target;
                onLongClick.invoke();
                return true;
            }
        }
    }
}
