/*
 * Holds three views of the main screen by field, a beacon button view, a frame layout and the
 * bottom navigation bar, and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalbevio.woo.feature.component.BeaconButtonView;

public abstract class MainBindingBase extends ViewDataBinding {
    public final BeaconButtonView devMenu;
    public final FrameLayout fragmentHolder;
    public final BottomNavigationView bottomNav;

    public MainBindingBase(Object bindingComponent, View view, BeaconButtonView devMenu, FrameLayout fragmentHolder, BottomNavigationView bottomNav) {
        super(bindingComponent, view, 0);
        this.devMenu = devMenu;
        this.fragmentHolder = fragmentHolder;
        this.bottomNav = bottomNav;
    }
}
