/*
 * Password recovery bottom sheet on the shared authentication view model. Setup animates size
 * changes of the input container and registers this sheet as a keyboard visibility listener tied
 * to the view's lifecycle. It also wires the submit button to attemptRecovery. attemptRecovery
 * validates the entered email and, only when it passes, turns loading on and launches
 * recoverPassword in the view model's scope. Keyboard open and close events arrive in
 * onVisibilityChanged.
 */
package app.auth.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.binding.AuthenticationBindingBase
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import permissions.QuietLayoutTransition
import views.ViewUtils

/**
 * Fragment allowing user to enter their email to recover their password.
 */
class RecoverPasswordFragment : BaseHiltBottomSheet<AuthenticationBindingBase, AuthenticationViewModel>(),
    KeyboardVisibilityEventListener {

    override fun getLayoutId() = R.layout.fragment_recover_password

    override fun getViewModelClass() = AuthenticationViewModel::class

    override fun onViewSetup(savedInstanceState: Bundle?) {
        // Animate changes in layout size.
        binding.inputContainer.layoutTransition = QuietLayoutTransition()

        // Setup keyboard observation.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, this)

        // Setup field listeners.
        binding.inputField.setOnEditorActionListener(EditorActionListener(this, 1))
        binding.submitButton.setOnClickListener { attemptRecovery() }
    }

    /**
     * Attempts to recover forgotten password.
     */
    fun attemptRecovery() {
        val email = binding.inputField.text.toString()

        // An invalid email stops here, with no loading state and no request.
        viewModel.validateEmail(email).let {
            if (it) {
                // Loading is turned on synchronously, before the coroutine starts.
                viewModel.setLoading(true)
                viewModel.viewModelScope.launch {
                    viewModel.recoverPassword(email)
                }
            }
        }
    }

    /**
     * Receives isOpen from the keyboard listener registered in onViewSetup and hands it straight
     * to ViewUtils for the person background view.
     */
    override fun onVisibilityChanged(isOpen: Boolean) {
        ViewUtils.updateVisibility(binding.personBackgroundView, isOpen)
    }

    //------------------------------------------------------------------------------------------------------
    // OBSERVATION
    //------------------------------------------------------------------------------------------------------

    override fun isObservationDisabled() = true

    companion object {
        const val GO = 0

        const val INITIAL_VALUE = 0
    }
}
