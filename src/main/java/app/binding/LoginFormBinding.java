/*
 * Abstract binding that holds a login form's email input, password input and submit button, plus a
 * settable view model.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final EditText emailInput;
    public final EditText passwordInput;
    public final MaterialButton submitButton;
    /**
     * A plain mutable field; nothing in this class rebinds when it is assigned.
     */
    public AuthenticationViewModel viewModel;

    public LoginFormBinding(Object _bindingComponent, View _root, EditText emailInput, EditText passwordInput, MaterialButton submitButton) {
        // Reserves one local field slot in which a subclass can register an observable.
        super(_bindingComponent, _root, 1);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }

}
