/*
 * Registration dialog on the shared authentication view model. Setup joins four string resources
 * into the terms text, marks two ranges of it with link spans and makes them tappable. It then
 * wires the submit button to attemptRegister. attemptRegister checks first name, last name, email
 * and password in a fixed order. Only when all pass and the switch is on does it set loading and
 * launch registerUser in the view model's scope.
 */
package app.auth.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import app.binding.AuthenticationBinding2
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel
import validation.FirstNameEmpty
import validation.FirstNameTooLong
import validation.FirstNameTooShort
import validation.LastNameEmpty
import validation.LastNameTooLong
import validation.LastNameTooShort
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Fragment allowing user to register a new account.
 */
class RegisterFragment : BaseHiltDialog<AuthenticationBinding2, AuthenticationViewModel>() {

    override fun getLayoutId() = R.layout.fragment_register

    override fun getViewModelClass() = AuthenticationViewModel::class

    override fun onViewSetup(savedInstanceState: Bundle?) {
        // Terms text parts.
        val part1 = getString(R.string.register_terms_part_one) + "\n"
        // The separators appended here shift the span offsets below: part1 ends with a newline,
        // and parts two and three each end with a space.
        val part2 = getString(R.string.register_terms_part_two) + " "
        val part3 = getString(R.string.register_terms_part_three) + " "
        val part4 = getString(R.string.register_terms_part_four)

        // Join all parts.
        val input = SpannableStringBuilder()
        val parts = arrayOf(part1, part2, part3, part4)
        repeat(parts.size) { input.append(parts[it]) }

        // Set spans to input builder.
        input.setSpan(
            LinkSpan(this, "https://company.example/terms-conditions/?or=mobileapp"),
            part1.length,
            (part1.length + part2.length - 1),
            0
        )
        // The span above runs from the end of part1 to one before the end of part2, leaving out
        // part2's trailing space. For example, with lengths 10 and 6 it covers offsets 10 to 14,
        // since the end index is exclusive. This second span starts just after part3's space and
        // runs to the end of the text, so it covers all of part4.
        input.setSpan(
            LinkSpan(this, "https://company.example/privacy-policy/?or=mobileapp"),
            (part1.length + part2.length + part3.length),
            (part1.length + part2.length + part3.length + part4.length),
            0
        )

        // The built text goes into errorText. The movement method set next is what lets taps reach
        // its spans.
        binding.errorText.text = input

        // Terms clicks.
        binding.errorText.movementMethod = LinkMovementMethod.getInstance()

        // Field listeners.
        binding.emailField.setOnEditorActionListener(EditorActionListener(this, 2))
        binding.submitButton.setOnClickListener { attemptRegister() }
    }

    /**
     * Attempts to register new user account.
     */
    fun attemptRegister() {
        val email = binding.emailField.text.toString()
        val password = binding.passwordField.text.toString()
        val firstName = binding.nameField.text.toString()
        val secondName = binding.lastNameField.text.toString()
        val isTerms = binding.rememberSwitch.isChecked

        /*
         * Attempt to validate provided input.
         */
        when {
            // Branches are tried top to bottom and only the first failing check shows a message.
            // Each branch reruns its validator. First-name problems are reported before last-name
            // ones, and both before email or password.
            viewModel.validators.firstName.validate(firstName) == FirstNameEmpty ->
                viewModel.showMessageRes(R.string.validation_first_name_empty)

            viewModel.validators.firstName.validate(firstName) == FirstNameTooShort ->
                viewModel.showMessageRes(R.string.validation_first_name_too_short)

            viewModel.validators.firstName.validate(firstName) == FirstNameTooLong ->
                viewModel.showMessageRes(R.string.validation_first_name_too_long)

            viewModel.validators.lastName.validate(secondName) == LastNameEmpty ->
                viewModel.showMessageRes(R.string.validation_last_name_empty)

            viewModel.validators.lastName.validate(secondName) == LastNameTooShort ->
                viewModel.showMessageRes(R.string.validation_last_name_too_short)

            viewModel.validators.lastName.validate(secondName) == LastNameTooLong ->
                viewModel.showMessageRes(R.string.validation_last_name_too_long)

            // The && stops at a failed email, so the password is then left unchecked. If either
            // fails, no branch matches and nothing more happens here. The terms switch is read
            // only after every field has passed.
            viewModel.validateEmail(email) && viewModel.validatePassword(password, true) ->
                if (isTerms) {
                    viewModel.setLoading(true)
                    viewModel.viewModelScope.launch {
                        viewModel.registerUser(email, password, firstName, secondName)
                    }
                } else {
                    viewModel.showMessageRes(R.string.validation_terms_not_accepted)
                }
        }
    }

    //------------------------------------------------------------------------------------------------------
    // OBSERVATION
    //------------------------------------------------------------------------------------------------------

    override fun isObservationDisabled() = true

    companion object {
        const val NEXT = 0

        const val INITIAL_VALUE = 0
    }
}
