package onboarding

import android.content.Intent
import android.view.View
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.onboarding.OnboardingActivity

/**
 * The onboarding buttons: kind 0 skips the remaining pages, kind 1 goes to the next page. Leaving the
 * last page marks the onboarding as done, so the splash opens the main screen from then on, and opens
 * the main screen.
 */
class OnboardingClickListener(private val activity: OnboardingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val pager = activity.requireBinding().viewPager
        if (kind == 1 && pager.currentItem < activity.adapter.itemCount - 1) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        activity.viewModel.preferenceRepository.hasCompletedOnboarding = true
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
