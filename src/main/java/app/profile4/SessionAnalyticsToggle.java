/*
 * A three-argument suspend lambda that takes two booleans and updates analytics banner views on
 * its target. caseIndex chooses whether the target is a ProfileStatsFragment or a
 * SessionDetailActivity. invoke passes the booleans to create, which copies them into a fresh
 * instance and runs its body at once. Both branches of the body return Unit without suspending.
 */
package app.profile4;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.coroutines.Continuation;

import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import app.binding.ProfileStatsBindingBase;
import app.binding.SessionDetailBinding2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import com.zalbevio.woo.feature.component.ViewHelpers;
import kotlin.ResultKt;

public final class SessionAnalyticsToggle extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public final Object target;

    public boolean flagA;
    public boolean flagB;

    public SessionAnalyticsToggle(Object object, Continuation completion, int caseIndex) {
        super(3, completion);
        this.caseIndex = caseIndex;
        this.target = object;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (caseIndex) {
            case 0:
                return create((boolean)o, (boolean)o2, (Continuation)o3);
            default:
                return create((boolean)o, (boolean)o2, (Continuation)o3);
        }
    }

    /**
     * Case 0 keeps index 0 and any other index becomes 1. The target is cast to the type that
     * branch expects, so a mismatched target throws ClassCastException.
     */
    public final Object create(boolean flagA, boolean flagB, Continuation completion) {
        switch (caseIndex) {
            case 0:
                SessionAnalyticsToggle i0 = new SessionAnalyticsToggle((ProfileStatsFragment) target, completion, 0);
                i0.flagA = flagA;
                i0.flagB = flagB;
                i0.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                SessionAnalyticsToggle i1 = new SessionAnalyticsToggle((SessionDetailActivity) target, completion, 1);
                i1.flagA = flagA;
                i1.flagB = flagB;
                i1.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }


    @Override
    public final Object invokeSuspend(Object o) {
        boolean showBanner = false;
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only if o is a failed Result; create passes Unit, so the
                // call returns normally.
                ResultKt.throwOnFailure(o);
                boolean isProUser = flagA;
                boolean showSessionAnalyticsBanner = flagB;
                // The banner shows only when both flags are true; for example, (true, false)
                // leaves showBanner false.
                if (isProUser && showSessionAnalyticsBanner) {
                    showBanner = true;
                }

                ProfileStatsFragment frag = (ProfileStatsFragment)target;
                // All four stat views get the same showBanner value, each with its own GameType
                // and true as the third argument.
                ProfileStatsFragment.getBinding(frag).allStats.bind(GameType.ALL, showBanner, true);
                ((ProfileStatsBindingBase)frag.getBinding()).bigAirStats.bind(GameType.BIG_AIR, showBanner, true);
                ((ProfileStatsBindingBase)frag.getBinding()).freerideStats.bind(GameType.FREERIDE, showBanner, true);
                ((ProfileStatsBindingBase)frag.getBinding()).freestyleStats.bind(GameType.FREESTYLE, showBanner, true);

                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                boolean isProUser = flagA;
                boolean showJumpAnalyticsBanner = flagB;
                LinearLayout bannerLayout = ((SessionDetailBinding2)(((SessionDetailActivity)target).getBinding())).jumpAnalyticsBannerLayout;
                // Visible for a pro user whose second flag is false. (true, false) shows it;
                // (true, true) and (false, either) hide it.
                ViewHelpers.setVisible(bannerLayout, isProUser && !showJumpAnalyticsBanner);

                FrameLayout learnLayout = ((SessionDetailBinding2)(((SessionDetailActivity)target).getBinding())).jumpAnalyticsLearnLayout;
                // showBanner is only set in case 0, so here visibility follows isProUser &&
                // showJumpAnalyticsBanner. (true, true) shows the learn layout, and any other pair
                // hides it.
                ViewHelpers.setVisible(learnLayout, (isProUser && showJumpAnalyticsBanner) || showBanner);

                return Unit.INSTANCE;
            }
        }
    }
}
