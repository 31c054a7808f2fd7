/*
 * Decides where the app goes after launch by observing the splash view model's auth state and
 * starting the matching activity. Each resume asks the view model to refresh the session, which
 * emits a new state. The observer then opens main, authentication, ride or ride completion, and
 * also onboarding when it is not yet completed. A debug warning list from the view model fills the
 * settings text, one warning per line.
 */
package com.zalbevio.woo.feature.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import app.state2.AppState as AuthState
import app.hilt.base.HiltBaseActivity
import com.zalbevio.woo.R
import app.model2.Id
import app.model2.Notification2
import com.zalbevio.woo.data.model.NotificationType
import permissions.NotificationNavigator
import com.zalbevio.woo.feature.authentication.AuthenticationActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.onboarding.OnboardingActivity
import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity
import app.binding.SplashBindingBase as ActivitySplashBinding
import kotlin.reflect.KClass

@SuppressLint("CustomSplashScreen")
class SplashActivity : HiltBaseActivity<ActivitySplashBinding, SplashViewModel>(10) {

    override fun getLayoutId() = R.layout.activity_splash

    override fun getViewModelClass() = SplashViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        binding.settings.setText(viewModel
            .buildDebugWarnings()
            .map { it.resolve(this) }
            .joinToString(separator = "\n"))
        // Gone when the list is empty, so the view takes no space.
        binding.settings.isGone = viewModel.buildDebugWarnings().isEmpty()
    }

    override fun observeViewModel() {
        viewModel.stateLiveData.observe(this) {
            // Unknown, emitted at the start of every refresh, falls to the else branch and leaves
            // the splash on screen.
            when (it) {
                AuthState.Authenticated -> {
                    if (viewModel.preferenceRepository.hasCompletedOnboarding) {
                        navigateToActivity(MainActivity::class)
                        // A push's extras open what it names: "type" a NotificationType's serialized name, "object_id" the user or session
                        val type = NotificationType.values().find { entry -> entry.serializedName == intent.getStringExtra("type") }
                        val objectId = Id(intent.getStringExtra("object_id"))
                        // A missing or unrecognised type leaves type null, so no notification
                        // screen opens; the object id fills both of the last two id slots.
                        if (type != null) NotificationNavigator.handleNotificationClick(this, Notification2(Id(""), objectId, objectId, type))
                    } else {
                        // The splash is not finished on this path, so it stays under onboarding,
                        // and its next onResume refreshes the session again.
                        openOnboardingIfNeeded()
                    }
                }
                AuthState.Login -> {
                    navigateToActivity(AuthenticationActivity::class)
                    // The line above has already finished the splash; onboarding, started last,
                    // opens on top of authentication.
                    openOnboardingIfNeeded()
                }
                AuthState.Ride -> navigateToActivity(RideActivity::class)
                AuthState.RideComplete -> navigateToActivity(CompleteRideActivity::class)
                else -> Unit
            }
        }
    }

    fun openOnboardingIfNeeded() {
        if (!viewModel.preferenceRepository.hasCompletedOnboarding) {
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
    }

    fun navigateToActivity(activityClass: KClass<*>) {
        val intent = Intent(this, activityClass.java)
        // Only main clears the task, so back from it never returns to the splash or earlier
        // screens; every destination still finishes the splash.
        if (activityClass == MainActivity::class) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first show, so coming back from onboarding re-evaluates where to go.
        viewModel.refreshSession()
    }
}
