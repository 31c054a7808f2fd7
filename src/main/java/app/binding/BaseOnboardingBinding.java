/*
 * Declares the onboarding screen's binding base. It holds the ViewPager2, its dots indicator and
 * the continue and skip buttons supplied by a subclass, and reserves no observable-field slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class BaseOnboardingBinding extends ViewDataBinding {
    public final MaterialButton continueButton;
    public final DotsIndicator dotsIndicator;
    public final MaterialButton skipButton;
    public final ViewPager2 viewPager;

    /**
     * The two MaterialButtons are passed continue first and skip second. Swapping them still
     * compiles and gives each button the other's role.
     */
    public BaseOnboardingBinding(Object bindingComponent, View view, MaterialButton continueButton, DotsIndicator dotsIndicator, MaterialButton skipButton, ViewPager2 viewPager) {
        super(bindingComponent, view, 0);
        this.continueButton = continueButton;
        this.dotsIndicator = dotsIndicator;
        this.skipButton = skipButton;
        this.viewPager = viewPager;
    }
}
