/*
 * Acts as one observer callback for the subscription screen, with its behaviour chosen by the
 * variant fixed at construction. Variant 0 renders plan cards from a list of payment plans, 1
 * relabels the annual button from a Boolean, 2 reacts to an integer purchase result code, and 3
 * reacts to a verification state. Any other variant casts its value to Boolean and only logs.
 * invoke casts its argument to the type its branch expects, so each variant must be paired with a
 * matching value stream or the cast throws. Every branch acts through the activity's binding and
 * view model and returns Unit.
 */
package app.elrobex;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.BaseActivity;

import app.flow2.VerificationState;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.elrobex.ElroBexActivity;
import com.zalbevio.woo.feature.elrobex.ElroBexViewModel;

import app.binding.ElroBexBaseBinding;


import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.model2.AnnualSubscriptionPlan;
import app.model2.MonthlySubscriptionPlan;
import app.model2.PaymentPlan;

import timber.log.Timber;

import views.ViewUtils;

import kotlin.Unit;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ElroBexObserver extends Lambda implements Function1 {
    public final ElroBexActivity activity;
    /**
     * Selects the branch in both invoke and handleBoolean and stays fixed for the life of the
     * instance.
     */
    public final int variant;

    /**
     * The Lambda super call declares an arity of one, which matches invoke's single argument.
     */
    public ElroBexObserver(ElroBexActivity elroBexActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = elroBexActivity;
    }

    /**
     * For variant 1 the annual button shows the trial-start label only when value is TRUE; FALSE
     * or null give the plain annual label. Every other variant ignores value and logs an
     * error-level line naming the activity class.
     */
    public final void handleBoolean(Boolean value) {
        int variant = this.variant;
        BaseActivity baseActivity = this.activity;
        switch (variant) {
            case 1: {
                ((ElroBexBaseBinding)baseActivity.getBinding()).annualPlanButton.setText(Intrinsics.areEqual(value, Boolean.TRUE) ? R.string.subscriptions_start_trial : R.string.subscriptions_annual_plan);
                return;
            }
            default:
                Timber.Forest.e(baseActivity.getClass().getSimpleName() + " Observing PRO subscription status...");
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        ElroBexActivity elroBexActivity = this.activity;
        switch (variant) {
            case 2: {
                Integer responseCode = (Integer)value;
                // A result of 0 returns at once and leaves the loading flag as it is.
                if (responseCode != null && responseCode.intValue() == 0) return unit;
                // A result of 1 only clears loading, with no dialog and no log.
                if (responseCode != null && responseCode.intValue() == 1) {
                    ((ElroBexViewModel)elroBexActivity.getViewModel()).setLoading(false);
                } else if (responseCode != null && responseCode.intValue() == 7) {
                    // A result of 7 only logs, and loading is not cleared on this path.
                    Timber.Forest.d("User already owns this item");
                } else if (responseCode != null && responseCode.intValue() == 5) {
                    ((ElroBexViewModel)elroBexActivity.getViewModel()).setLoading(false);
                    Timber.Forest.d("Known error occurred");
                    // A result of 5 clears loading and shows the failure dialog.
                    ElroBexActivity.showPurchaseFailedDialog(elroBexActivity);
                } else {
                    ((ElroBexViewModel)elroBexActivity.getViewModel()).setLoading(false);
                    // This path is reached for every other code and for a null value; it clears
                    // loading, logs and shows the failure dialog.
                    Timber.Forest.d("Unexpected error occurred!");
                    ElroBexActivity.showPurchaseFailedDialog(elroBexActivity);
                }
                return unit;
            }
            case 1: {
                handleBoolean((Boolean)value);
                return unit;
            }
            // Any variant other than 0 to 3 takes the Boolean path, where handleBoolean only logs.
            default: {
                handleBoolean((Boolean)value);
                return unit;
            }
            case 3: {
                VerificationState verificationState = (VerificationState)value;
                // SUCCESS closes the screen and then clears loading, and FAILED clears loading and
                // shows the failure dialog. Any other state, or null, changes nothing.
                if (verificationState == VerificationState.SUCCESS) {
                    elroBexActivity.finish();
                    ((ElroBexViewModel)elroBexActivity.getViewModel()).setLoading(false);
                    return unit;
                }
                if (verificationState != VerificationState.FAILED) return unit;
                ((ElroBexViewModel)elroBexActivity.getViewModel()).setLoading(false);
                ElroBexActivity.showPurchaseFailedDialog(elroBexActivity);
                return unit;
            }
            case 0: {
                // May be null, and a null list is handled the same as a list with no plans.
                List list = (List)value;
                int noValue = ElroBexActivity.NO_VALUE;
                PaymentPlan monthlySubscriptionPlan = null;
                PaymentPlan annualSubscriptionPlan;
                if (list != null) {
                    // Only the first AnnualSubscriptionPlan in the list is used and later ones are
                    // ignored; firstOrNull yields null when there is none.
                    ArrayList annualPlans = new ArrayList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object plan = iterator.next();
                        if (!(plan instanceof AnnualSubscriptionPlan)) continue;
                        annualPlans.add(plan);
                    }
                    annualSubscriptionPlan = (AnnualSubscriptionPlan)CollectionsKt.firstOrNull(annualPlans);
                } else {
                    annualSubscriptionPlan = null;
                }
                if (list != null) {
                    // The monthly plan is picked the same way, taking the first
                    // MonthlySubscriptionPlan or null.
                    ArrayList monthlyPlans = new ArrayList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object plan = iterator.next();
                        if (!(plan instanceof MonthlySubscriptionPlan)) continue;
                        monthlyPlans.add(plan);
                    }
                    monthlySubscriptionPlan = (MonthlySubscriptionPlan)CollectionsKt.firstOrNull(monthlyPlans);
                }
                // With no plan of either kind, including a null list, the case is reported to
                // Sentry, the error text is shown and nothing else is rendered.
                if (annualSubscriptionPlan == null && monthlySubscriptionPlan == null) {
                    Sentry.captureMessage("Attempt to render subscription plans, but none were found!)");
                    TextView textView = ((ElroBexBaseBinding)elroBexActivity.getBinding()).error;
                    ViewUtils.showIf(textView, Boolean.TRUE);
                    return unit;
                }
                TextView textView = ((ElroBexBaseBinding)elroBexActivity.getBinding()).error;
                ViewUtils.showIf(textView, Boolean.FALSE);
                // list cannot be null here because a plan was found in it. Any count other than
                // two is reported, but rendering goes on. For example, two annual plans and no
                // monthly give size 2, go unreported, and show only the first annual plan.
                if (list.size() != 2) {
                    Sentry.captureMessage("Attempt to render subscription plans, but we found " + list.size() + " plans!)");
                }
                CardView cardView = ((ElroBexBaseBinding)elroBexActivity.getBinding()).annualPlanLayout;
                // The card is hidden when there is no annual plan, and the texts and click
                // listener below are then not set.
                ViewUtils.hideIf(cardView, annualSubscriptionPlan == null);
                if (annualSubscriptionPlan != null) {
                    // priceMicros holds millionths of the currency unit, so dividing by 1,000,000
                    // gives the amount shown; the float conversion can round very large values.
                    Object[] yearlyPriceArgs = new Object[]{ElroBexActivity.formatPrice((float)annualSubscriptionPlan.priceMicros / 1000000.0f, annualSubscriptionPlan.currencyCode)};
                    ((ElroBexBaseBinding)elroBexActivity.getBinding()).annualCostPerYearText.setText(elroBexActivity.getString(R.string.subscriptions_x_per_year, yearlyPriceArgs));
                    TextView discountView = ((ElroBexBaseBinding)elroBexActivity.getBinding()).annualPlanDiscount;
                    ViewUtils.hideIf(discountView, monthlySubscriptionPlan == null);
                    // Integer division truncates: an annual price of 59,990,000 micros gives
                    // 4,999,166 micros per month.
                    long monthlyEquivalent = annualSubscriptionPlan.priceMicros / 12L;
                    // Scaling by 100 before dividing keeps the ratio as a whole percentage without
                    // floating point.
                    long scaledMonthlyEquivalent = 100L * monthlyEquivalent;
                    // Without a monthly plan the divisor is 1 only to avoid dividing by zero; the
                    // discount view is already hidden in that case.
                    long monthlyPrice = monthlySubscriptionPlan != null ? monthlySubscriptionPlan.priceMicros : 1L;
                    // Saving of the annual plan against paying monthly, in percent
                    long discount = 100L - scaledMonthlyEquivalent / monthlyPrice;
                    // Worked through with a monthly price of 9,990,000: 499,916,600 / 9,990,000
                    // truncates to 50, so the discount is 100 - 50 = 50 and shows as 50%.
                    Object[] discountArgs = new Object[]{discount + "%"};
                    ((ElroBexBaseBinding)elroBexActivity.getBinding()).annualPlanDiscount.setText(elroBexActivity.getString(R.string.subscriptions_get_x_discount, discountArgs));
                    // The per-month equivalent uses the annual plan's currency because it is
                    // derived from the annual price.
                    Object[] monthlyEquivalentArgs = new Object[]{ElroBexActivity.formatPrice((float)monthlyEquivalent / 1000000.0f, annualSubscriptionPlan.currencyCode)};
                    ((ElroBexBaseBinding)elroBexActivity.getBinding()).annualEquivalentText.setText(elroBexActivity.getString(R.string.subscriptions_equivalent_to_x_monthly, monthlyEquivalentArgs));
                    final PaymentPlan annualPlan = annualSubscriptionPlan;
                    // The listener captures this plan and starts the billing flow for it when the
                    // annual button is tapped. It replaces any listener already set on that
                    // button.
                    View.OnClickListener annualClickListener = v -> ((ElroBexViewModel)elroBexActivity.getViewModel()).launchBillingFlow2(elroBexActivity, annualPlan);
                    ((ElroBexBaseBinding)elroBexActivity.getBinding()).annualPlanButton.setOnClickListener(annualClickListener);
                }
                CardView monthlyCardView = ((ElroBexBaseBinding)elroBexActivity.getBinding()).monthlyPlanLayout;
                // The monthly card is hidden when there is no monthly plan, mirroring the annual
                // card.
                ViewUtils.hideIf(monthlyCardView, monthlySubscriptionPlan == null);
                if (monthlySubscriptionPlan != null) {
                    Object[] monthlyPriceArgs = new Object[]{ElroBexActivity.formatPrice((float)monthlySubscriptionPlan.priceMicros / 1000000.0f, monthlySubscriptionPlan.currencyCode)};
                    ((ElroBexBaseBinding)elroBexActivity.getBinding()).monthlyCostPerMonthText.setText(elroBexActivity.getString(R.string.subscriptions_x_per_month, monthlyPriceArgs));
                    final PaymentPlan monthlyPlan = monthlySubscriptionPlan;
                    // A tap on the monthly button starts the billing flow with the captured
                    // monthly plan.
                    View.OnClickListener monthlyClickListener = v -> ((ElroBexViewModel)elroBexActivity.getViewModel()).launchBillingFlow2(elroBexActivity, monthlyPlan);
                    ((ElroBexBaseBinding)elroBexActivity.getBinding()).monthlyPlanButton.setOnClickListener(monthlyClickListener);
                }
                // Rendering ends with the error text hidden and the description shown, whatever
                // state these views had before.
                TextView errorView = ((ElroBexBaseBinding)elroBexActivity.getBinding()).error;
                Boolean state = Boolean.TRUE;
                ViewUtils.hideIf(errorView, state);
                TextView descriptionView = ((ElroBexBaseBinding)elroBexActivity.getBinding()).description;
                ViewUtils.showIf(descriptionView, state);
                return unit;
            }
        }
    }
}
