/*
 * Logs out through the view model and, only when that succeeds, starts SplashActivity in a cleared
 * new task, so earlier screens are not left behind.
 */
package app.options

import android.content.Intent
import com.zalbevio.woo.feature.options.OptionsActivity
import com.zalbevio.woo.feature.splash.SplashActivity

internal suspend fun OptionsActivity.openSplash() {
    val isLoggedOut = viewModel.logout()
    if (isLoggedOut) {
        val intent = Intent(this, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
    }
}
