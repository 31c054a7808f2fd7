/*
 * Holds the views of a form layout for data binding: a logo, a text input inside a frame, a
 * background picture and a submit button. A subclass passes each view to the constructor once, and
 * those fields never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;

public abstract class AuthenticationBindingBase extends ViewDataBinding {
    public final ImageView logoImage;
    public final EditText inputField;
    public final ImageView backgroundImage;
    public final FrameLayout inputContainer;
    public final MaterialButton submitButton;
    /** The input's frame, the layout's root, under the name the generated binding gives it. */
    public final FrameLayout rootLayout;
    /**
     * The constructor doesn't set this, so it stays null until a caller assigns it.
     */
    public AuthenticationViewModel viewModel;

    public AuthenticationBindingBase(final Object bindingComponent, final View view, final ImageView logoImage, final EditText inputField, final ImageView backgroundImage, final FrameLayout inputContainer, final MaterialButton submitButton) {
        // The 1 tells ViewDataBinding to track one observable field for this layout.
        super(bindingComponent, view, 1);
        this.logoImage = logoImage;
        this.inputField = inputField;
        this.backgroundImage = backgroundImage;
        this.inputContainer = inputContainer;
        this.submitButton = submitButton;
        // rootLayout and inputContainer hold the same frame, so changes made through either name
        // reach one view.
        this.rootLayout = inputContainer;
    }

    // The picture behind the recovery form, hidden while the keyboard is open.
    public final ImageView getPersonBackgroundView() {
        return backgroundImage;
    }
}
