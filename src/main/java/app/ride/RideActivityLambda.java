/*
 * Packs the ride screen's no-argument callbacks into one Function0 whose caseIndex, fixed at
 * construction, picks the action. invoke sends indices 0 to 5 through invokeCase and returns Unit.
 * Indices 6, 7 and anything higher instead build and return a dialog, a PermissionManager or a
 * service Intent.
 */
package app.ride;

import android.content.Intent;
import android.view.LayoutInflater;

import com.zalbevio.woo.feature.ride.RideActivity;
import com.zalbevio.woo.feature.ride.RideForegroundService;

import app.binding.RideBindingBase;
import app.core.Checks;
import app.dialogs.GenerateDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import scopes.LifecycleScopes;
import kotlin.Unit;
import permissions.PermissionManager;

/**
 * No-argument actions and factories for {@link RideActivity}, chosen by index.
 */
public final class RideActivityLambda extends Lambda implements Function0
{

    public final RideActivity rideActivity;
    public final int caseIndex;



    public RideActivityLambda(RideActivity activity, int num)
    {
        super(0);
        this.caseIndex = num;
        this.rideActivity = activity;
    }

    /**
     * Indices 0 and 3 only reset the slider. Indices 1, 2 and the default launch the start, stop
     * and resume coroutines in the activity's lifecycle scope, and 4 requests permissions. Through
     * invoke, the default is reached only by index 5.
     */
    public final void invokeCase()
    {
        switch (caseIndex) {
            case 0:
                ((RideBindingBase) rideActivity.getBinding()).actionButton.resetSlider();
                break;
            case 1:
                Checks.launchBlock(LifecycleScopes.scopeOf(rideActivity), null, null, new RideStartCoroutine(rideActivity, null), 3);
                ((RideBindingBase) rideActivity.getBinding()).actionButton.resetSlider();
                break;
            case 2:
                Checks.launchBlock(LifecycleScopes.scopeOf(rideActivity), null, null, new RideStopCoroutine(rideActivity, null), 3);
                break;
            case 3:
                ((RideBindingBase) rideActivity.getBinding()).actionButton.resetSlider();
                break;
            case 4:
                rideActivity.requestPermissions();
                break;
            default:
                Checks.launchBlock(LifecycleScopes.scopeOf(rideActivity), null, null, new RideResumeCoroutine(rideActivity, null), 3);
                break;
        }
    }

    @Override
    public final Object invoke()
    {
        Unit result = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                invokeCase();
                break;
            case 1:
                invokeCase();
                break;
            case 2:
                invokeCase();
                break;
            case 3:
                invokeCase();
                break;
            case 4:
                invokeCase();
                break;
            case 5:
                invokeCase();
                break;
            case 6:
                LayoutInflater inflater = rideActivity.getLayoutInflater();

                // Checks the inflater, with a label naming where it came from, before it reaches
                // the dialog.
                Checks.checkExpression(inflater, "getLayoutInflater(...)");

                return new GenerateDialog(rideActivity, inflater, rideActivity);
            case 7:
                return new PermissionManager(rideActivity, rideActivity, null);
            default:
                // Index 8 and any other unlisted value, including negative ones, return an Intent
                // for RideForegroundService, built fresh on each call.
                return new Intent(rideActivity, RideForegroundService.class);
        }
        return result;
    }
}
