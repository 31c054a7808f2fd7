package com.zalbevio.woo.feature.authentication

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.auth.ui.LoginFragment
import app.auth.ui.RecoverPasswordFragment
import app.auth.ui.RegisterFragment
import app.binding.WaveBackgroundBinding
import app.woo.base.AuthScreen
import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.main.MainActivity

/**
 * The sign-in screen the splash leads to when no user is signed in: it shows the form its view model
 * names (sign-in, registration or password recovery) and goes on to the main screen once signed in.
 * Back from registration or recovery returns to sign-in.
 */
class AuthenticationActivity : WooBaseActivity<WaveBackgroundBinding, AuthenticationViewModel>() {

    override fun getLayoutId() = R.layout.activity_authentication

    override fun getViewModelClass() = AuthenticationViewModel::class

    override fun initViews(savedInstanceState: android.os.Bundle?) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.screen.value == AuthScreen.LOGIN) finish() else viewModel.consumeBackPress()
            }
        })
    }

    override fun observeViewModel() {
        viewModel.screen.observe(this) { screen ->
            when (screen) {
                AuthScreen.REGISTER -> showForm(RegisterFragment())
                AuthScreen.RECOVER_PASSWORD -> showForm(RecoverPasswordFragment())
                AuthScreen.MAIN -> {
                    startActivity(Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }
                else -> showForm(LoginFragment())
            }
        }
    }

    private fun showForm(form: Fragment) {
        val shown = supportFragmentManager.findFragmentById(R.id.content)
        if (shown != null && shown.javaClass == form.javaClass) return
        supportFragmentManager.beginTransaction().replace(R.id.content, form).commit()
    }
}
