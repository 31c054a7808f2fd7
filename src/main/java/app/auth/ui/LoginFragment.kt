/*
 * Sign-in screen on the shared authentication view model. The submit button calls attemptLogin,
 * which reads the email and password fields and validates them in turn. Only when both pass does
 * it turn loading on and start the sign-in coroutine in the view model's scope.
 */
package app.auth.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.binding.LoginFormBinding
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel
import kotlinx.coroutines.launch

/**
 * Fragment allowing user to enter their credentials for sign in.
 */
class LoginFragment : BaseHiltFragment<LoginFormBinding, AuthenticationViewModel>() {

    override fun getLayoutId() = R.layout.fragment_login

    override fun getViewModelClass() = AuthenticationViewModel::class

    override fun onViewSetup(savedInstanceState: Bundle?) {
        binding.passwordInput.setOnEditorActionListener(EditorActionListener(this, DONE))
        binding.submitButton.setOnClickListener { attemptLogin() }
    }

    /**
     * Attempts to login into the user account.
     */
    fun attemptLogin() {
        val email = binding.emailInput.text.toString()
        val password = binding.passwordInput.text.toString()

        // The checks are nested, so the password is validated only after the email passes. A
        // failed email leaves the password unchecked and launches nothing.
        viewModel.validateEmail(email).let {
            if (it) viewModel.validatePassword(password, false).let {
                if (it) {
                    // Loading is switched on before the launch, so it is already set when signIn
                    // starts. The coroutine belongs to the view model's scope, not to this
                    // fragment's view.
                    viewModel.setLoading(true)
                    viewModel.viewModelScope.launch {
                        viewModel.signIn(email, password)
                    }
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------------------
    // OBSERVATION
    //------------------------------------------------------------------------------------------------------

    override fun isObservationDisabled() = true

    companion object {
        const val DONE = 0

        const val INITIAL_VALUE = 0
    }
}
