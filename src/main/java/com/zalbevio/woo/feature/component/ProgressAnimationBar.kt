/*
 * A ProgressBar that animates each progress change over one second, from the previous target to
 * the new one. It keeps the last target in its own field, so a repeated value starts no animation.
 */
package com.zalbevio.woo.feature.component

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ProgressAnimationBar(
    context: Context,
    attrs: AttributeSet?
) : ProgressBar(context, attrs, 0) {
    private var progress: Int = 0

    override fun setProgress(progress: Int) {
        if (this.progress == progress) return
        val previous = this.progress
        this.progress = progress
        ValueAnimator.ofInt(previous, progress).apply {
            duration = 1000
            // super.setProgress moves the bar without re-entering this override, so each frame
            // does not start a new animator.
            addUpdateListener { super.setProgress(it.animatedValue as Int) }
            start()
        }
    }
}
