package app.fragment

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.profile3.ProfileFragment
import com.zalbevio.woo.feature.onboarding.OnboardingActivity

/**
 * Page change callback of the screens' view pagers; [kind] selects the screen: 2 spot panel and
 * 4 profile keep their tab control on the shown page, 3 onboarding hides skip on its last page.
 */
class PageChangeCallback(private val host: Any, private val kind: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (kind) {
            2 -> (host as SpotPanelFragment).binding.filterSegmentGroup.setPosition(position, false)
            3 -> with(host as OnboardingActivity) {
                requireBinding().skipButton.isVisible = position < adapter.itemCount - 1
            }
            else -> (host as ProfileFragment).binding.segmentedGroup.setPosition(position, false)
        }
    }
}
