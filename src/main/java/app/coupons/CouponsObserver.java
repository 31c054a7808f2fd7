/*
 * One callback class that serves three observers of the coupons activity, and switchId picks the
 * branch. 0 takes a Boolean and drives the pull-to-refresh spinner. 1 takes a CouponsAction and
 * plays confetti or opens the pro unlock screen. Any other id takes the list of rows and replaces
 * the adapter's contents. Each branch returns Unit.
 */
package app.coupons;

import android.content.Intent;

import app.binding.ConfettiListBinding;
import app.core.Checks;
import app.coupons2.CouponAdapter;
import com.zalbevio.woo.feature.coupons.CouponsActivity;
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity;
import effects.ConfettiEffects;
import kotlin.jvm.functions.Function1;
import permissions.TimeoutType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import kotlin.Unit;

public final class CouponsObserver extends Lambda implements Function1 {
    public final int switchId;
    public final CouponsActivity activity;

    public CouponsObserver(CouponsActivity coupons, int switchId) {
        super(1);
        this.switchId = switchId;
        this.activity = coupons;
    }

    @Override
    public Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        int id = this.switchId;
        CouponsActivity activity = this.activity;
        switch (id) {
            case 0:
                Boolean loading = (Boolean)result;
                ConfettiListBinding binding = (ConfettiListBinding)activity.getBinding();
                // Checked before the Boolean is unboxed for setRefreshing.
                Checks.requireNonNull(loading);
                binding.refreshLayout.setRefreshing(loading);
                return unit;
            case 1:
                CouponsAction action = (CouponsAction)result;
                if (action == CouponsAction.ShowConfetti) {
                    KonfettiView confettiView = ((ConfettiListBinding)activity.getBinding()).confettiView;
                    Checks.requireValue(confettiView, "konfetti");
                    // The confetti is played with the Coupon timeout type.
                    ConfettiEffects.celebrate(confettiView, TimeoutType.Coupon);
                    return unit;
                }
                // A null action matches neither case and only returns Unit.
                if (action == CouponsAction.ShowProUnlock) {
                    CouponsActivity context = activity;
                    if (context != null) {
                        context.startActivity(new Intent(context, ProUnlockActivity.class));
                    }
                }
                return unit;
            default:
                List items = (List)result;
                int targetDefaultCode = CouponsActivity.DEFAULT_CODE;
                CouponAdapter adapter = (CouponAdapter)((ConfettiListBinding)activity.getBinding()).recyclerView
                        .getAdapter();
                Checks.requireNonNull(items);
                adapter.getClass();
                ArrayList rows = adapter.rows;
                // clear plus addAll replaces every row, and notifyDataSetChanged redraws the whole
                // list because no per-item change is reported.
                rows.clear();
                rows.addAll(items);
                adapter.notifyDataSetChanged();
                return unit;
        }
    }
}
