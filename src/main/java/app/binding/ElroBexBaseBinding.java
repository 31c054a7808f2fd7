/*
 * Base binding for a subscription plans screen. It holds the view model and the plan cards and
 * buttons, plus the price, discount, description, error, terms and privacy texts, each set once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.elrobex.ElroBexViewModel;

public abstract class ElroBexBaseBinding extends ViewDataBinding {

    /**
     * Assigned by the concrete binding's setVariable; null until then.
     */
    public ElroBexViewModel viewModel;
    public final MaterialButton annualPlanButton;
    public final TextView annualCostPerMonthText;
    public final TextView annualCostPerYearText;
    public final TextView annualDiscountText;
    public final CardView annualPlanCard;
    public final TextView descriptionText;
    public final TextView errorText;
    public final TextView monthlyCostPerMonthText;
    public final CardView monthlyPlanCard;
    public final MaterialButton monthlyPlanButton;
    public final TextView privacyPolicyText;
    public final TextView termsText;
    // The same views under the names the Pro screen and its plans observer read them by.
    public final TextView error;
    public final CardView annualPlanLayout;
    public final TextView annualPlanDiscount;
    public final TextView annualEquivalentText;
    public final CardView monthlyPlanLayout;
    public final TextView description;
    public final TextView likPrivacyPolicy;
    public final TextView likTerms;

    /**
     * Argument order must match the concrete binding's call, which passes views by slot index;
     * swapping two TextViews still compiles but binds the wrong views.
     */
    public ElroBexBaseBinding(Object bindingComponent, View rootView, MaterialButton annualPlanButton, TextView annualCostPerMonthText, TextView annualCostPerYearText, TextView annualDiscountText, CardView annualPlanCard, TextView descriptionText, TextView errorText, TextView monthlyCostPerMonthText, CardView monthlyPlanCard, MaterialButton monthlyPlanButton, TextView privacyPolicyText, TextView termsText) {
        // One local observer slot, which the concrete binding uses for the view model's loading
        // LiveData.
        super(bindingComponent, rootView, 1);
        this.annualPlanButton = annualPlanButton;
        this.annualCostPerMonthText = annualCostPerMonthText;
        this.annualCostPerYearText = annualCostPerYearText;
        this.annualDiscountText = annualDiscountText;
        this.annualPlanCard = annualPlanCard;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.monthlyCostPerMonthText = monthlyCostPerMonthText;
        this.monthlyPlanCard = monthlyPlanCard;
        this.monthlyPlanButton = monthlyPlanButton;
        this.privacyPolicyText = privacyPolicyText;
        this.termsText = termsText;
        // Each alias is the same object as its counterpart above, so a change through either name
        // hits one view. For example, annualEquivalentText is the annual plan's per-month cost
        // text, and error is errorText.
        this.error = errorText;
        this.annualPlanLayout = annualPlanCard;
        this.annualPlanDiscount = annualDiscountText;
        this.annualEquivalentText = annualCostPerMonthText;
        this.monthlyPlanLayout = monthlyPlanCard;
        this.description = descriptionText;
        this.likPrivacyPolicy = privacyPolicyText;
        this.likTerms = termsText;
    }

}
