package com.zalbevio.woo.feature.authentication

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.fetch.LeaderboardFilterListener
import app.fetch.LoadEmpty
import app.fetch.LoadSuccess
import app.fetch.PageFetcher
import app.fetch.PageLoaded
import app.fetch.ResolveDone
import app.fetch.ResolveFailure
import app.fetch.ResultResolver
import app.fetch.SourceLoader
import app.repository.FirebaseTokenRepository
import app.validation.EmailValidator
import app.validation.InvalidEmailState
import app.validation.MissingEmailState
import app.woo.base.AuthScreen
import app.woo.base.ShowLoginAction
import com.zalbevio.woo.R
import org.koin.core.context.GlobalContext
import validation.Validators

/**
 * The view model of the sign-in screen (AuthenticationActivity) and its three forms: sign-in
 * (LoginFragment), registration (RegisterFragment) and password recovery (RecoverPasswordFragment).
 * [screen] tells the activity which form to show; a signed-in user leads to [AuthScreen.MAIN].
 * The calls go to the backend through the Koin-built sign-in steps.
 */
class AuthenticationViewModel(val firebaseTokenRepository: FirebaseTokenRepository) : BaseViewModel() {

    /** The form on screen. */
    @JvmField
    val screen = MutableLiveData(AuthScreen.LOGIN)

    /** The same state, under the name the dialogs' dismiss action sets it by. */
    @JvmField
    val screenState = screen

    val validators = Validators()

    private val resultResolver: ResultResolver by lazy { GlobalContext.get().get() }
    private val sourceLoader: SourceLoader by lazy { GlobalContext.get().get() }
    private val pageFetcher: PageFetcher by lazy { GlobalContext.get().get() }

    /** Shows the email's error and answers false unless it looks like an address. */
    fun validateEmail(email: String): Boolean = when (EmailValidator.validate(email.trim())) {
        is MissingEmailState -> false.also { showMessageRes(R.string.validation_email_empty) }
        is InvalidEmailState -> false.also { showMessageRes(R.string.validation_email_invalid) }
        else -> true
    }

    /** Shows the password's error and answers false when it is empty, or for a new account too short or long. */
    fun validatePassword(password: String, isRegistration: Boolean): Boolean = when {
        password.isEmpty() -> false.also { showMessageRes(R.string.validation_password_empty) }
        isRegistration && password.length < PASSWORD_MIN_LENGTH ->
            false.also { showMessageRes(R.string.validation_password_too_short) }
        isRegistration && password.length > PASSWORD_MAX_LENGTH ->
            false.also { showMessageRes(R.string.validation_password_too_long) }
        else -> true
    }

    /** Signs in; on success the device's push token is sent and the main screen follows. */
    suspend fun signIn(email: String, password: String) {
        when (val result = resultResolver.resolve(email.trim(), password, DEVICE_ID)) {
            ResolveDone -> {
                firebaseTokenRepository.uploadToken()
                setLoading(false)
                screen.value = AuthScreen.MAIN
            }
            is ResolveFailure -> fail(result.message)
        }
    }

    /** Registers a new account, then signs in with it. */
    suspend fun registerUser(email: String, password: String, firstName: String, lastName: String) {
        when (val result = sourceLoader.load(email.trim(), password, firstName.trim(), lastName.trim())) {
            LoadEmpty -> signIn(email, password)
            is LoadSuccess -> fail(result.message)
        }
    }

    /** Asks the backend to send the account's password recovery mail, then goes back to sign-in. */
    suspend fun recoverPassword(email: String) {
        when (val result = pageFetcher.fetchPage(email.trim())) {
            LeaderboardFilterListener -> {
                setLoading(false)
                showMessageRes(R.string.recover_password_sent)
                screen.value = AuthScreen.LOGIN
            }
            is PageLoaded -> fail(result.message)
        }
    }

    /** Back from registration or password recovery to sign-in. */
    fun consumeBackPress() {
        ShowLoginAction(this, 0).invoke()
    }

    private fun fail(message: String?) {
        setLoading(false)
        if (message.isNullOrBlank()) showMessageRes(R.string.general_error) else showMessage(message)
    }

    companion object {
        const val PASSWORD_MIN_LENGTH = 6
        const val PASSWORD_MAX_LENGTH = 64

        /** The device the session is opened on, as the sign-in call names it. */
        val DEVICE_ID: String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    }
}
