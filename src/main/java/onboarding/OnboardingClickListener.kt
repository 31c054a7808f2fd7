package onboarding

import android.view.View
import com.zalbevio.woo.feature.onboarding.OnboardingActivity

/**
 * The onboarding buttons: kind 0 skips the remaining pages, kind 1 goes to the next page. Leaving the
 * last page marks the onboarding as done and closes it, back to the screen the splash opened under it
 * (the sign-in screen, or the splash itself, which then opens the main screen).
 */
class OnboardingClickListener(private val activity: OnboardingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val pager = activity.requireBinding().viewPager
        if (kind == 1 && pager.currentItem < activity.adapter.itemCount - 1) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        activity.viewModel.preferenceRepository.hasCompletedOnboarding = true
        activity.finish()
    }
}
