/*
 * Abstract data-binding base that keeps the views of an authentication form, fixed at
 * construction, plus an AuthenticationViewModel that callers assign directly; a subclass supplies
 * the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;

public abstract class AuthenticationBinding2 extends ViewDataBinding {
	public AuthenticationBinding2(Object bindingComponent, View root, ImageView logo, EditText emailField, EditText passwordField, EditText nameField, EditText confirmField, MaterialButton submitButton, SwitchCompat rememberSwitch, TextView errorText) {
		// The 1 is the number of observable fields ViewDataBinding keeps listener slots for;
		// subclasses register within that range.
		super(bindingComponent, root, 1);
		this.logo = logo;
		this.emailField = emailField;
		this.passwordField = passwordField;
		this.nameField = nameField;
		this.confirmField = confirmField;
		this.submitButton = submitButton;
		this.rememberSwitch = rememberSwitch;
		this.errorText = errorText;
	}

	public AuthenticationViewModel viewModel;

	public final EditText confirmField;

	public final EditText emailField;

	public final EditText nameField;

	public final EditText passwordField;

	public final ImageView logo;

	public final MaterialButton submitButton;

	public final SwitchCompat rememberSwitch;

	public final TextView errorText;

	// The registration form's fields by what they hold: the email, password, first name and last name.
	public final EditText getLastNameField() {
		// Returns the view the constructor stored as confirmField; no separate last-name view is
		// held.
		return confirmField;
	}
}
