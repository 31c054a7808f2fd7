/*
 * Holds the splash layout's settings text view and a view model field that the layout binds to.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.splash.SplashViewModel;

public abstract class SplashBindingBase extends ViewDataBinding {
    public final TextView settings;
    public SplashViewModel viewModel;

    public SplashBindingBase(Object bindingComponent, View view, TextView settings) {
        // One local field slot, for observing the view model.
        super(bindingComponent, view, 1);
        this.settings = settings;
    }
}
