package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import app.sydarel.JumpsDetailFragment
import app.sydarel.RefreshViewModelJob
import kotlinx.coroutines.launch
import views.ViewUtils

/**
 * Told when the hint animation over the jump chart ends ([variant] 2, the one the replay starts):
 * hides the animation and notes, through the replay's view model, that the rider has seen it.
 */
class ChartAnimationListener(private val fragment: JumpsDetailFragment, private val variant: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ViewUtils.setVisible(fragment.binding.chartAnimation, false)
        fragment.lifecycleScope.launch { RefreshViewModelJob(fragment).invoke() }
    }
}
