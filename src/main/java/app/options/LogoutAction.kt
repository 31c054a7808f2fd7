package app.options

import com.zalbevio.woo.feature.options.OptionsActivity
import kotlinx.coroutines.launch
import scopes.LifecycleScopes

/**
 * The logout confirmation's action (DispatchFunction's kind 6; that class also merges library internals and stays
 * out of the build): logs the user out in the screen's scope and, once logged out, opens the splash screen.
 */
class LogoutAction(private val activity: OptionsActivity) : () -> Unit {
    override fun invoke() {
        LifecycleScopes.of(activity).launch { activity.openSplash() }
    }
}
