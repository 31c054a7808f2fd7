/*
 * Plays the chart animation only when the settings flag allows it. It suspends on awaitFlag and
 * returns without touching any view when the flag is false. Otherwise it shows chartAnimation,
 * starts playback and attaches a ChartAnimationListener built with the fragment.
 */
package app.sydarel

import app.animation.ChartAnimationListener
import views.ViewUtils
import kotlinx.coroutines.CoroutineScope

class ChartAnimationCoroutine(private val fragment: JumpsDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sydaRelViewModel = fragment.viewModelLazy.value
        val showSydaRelAnimation = sydaRelViewModel.settings.awaitFlag()

        if (!showSydaRelAnimation) {
            return
        }

        val animationView = fragment.binding.chartAnimation
        ViewUtils.setVisible(animationView, true)

        fragment.binding.chartAnimation.playAnimation()

        val renderListener = ChartAnimationListener(fragment, 2)

        fragment.binding.chartAnimation.addAnimatorListener(renderListener)
    }
}
