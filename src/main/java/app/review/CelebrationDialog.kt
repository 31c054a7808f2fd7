/*
 * Builds a dialog whose content is the inflated achievement layout, and routes taps on the whole
 * view and on the icon image to SheetClickListener with codes 0 and 1, both pointing back at this
 * object. Confetti only plays when startConfetti is called.
 */
package app.review

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.CelebrationBinding
import app.dialogs.DrawableTarget
import app.dialogs.SheetClickListener
import com.zalbevio.woo.R
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

/**
 * Full-screen dialog celebrating an achievement with confetti. A tap closes it; the share icon
 * hands the achievement's image to [listener].
 */
class CelebrationDialog(context: Context, inflater: LayoutInflater, val listener: DrawableTarget) {
    val dialog = Dialog(context)
    /**
     * Inflated with no parent; setContentView in init attaches the root to the dialog.
     */
    val binding: CelebrationBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_achievement, null, false)
    var shareEnabled = false

    init {
        dialog.setContentView(binding.root)
        binding.root.setOnClickListener(SheetClickListener(this, 0))
        binding.iconImage.setOnClickListener(SheetClickListener(this, 1))
    }

    fun startConfetti() {
        // Emits up to 100 particles over 100 milliseconds, from the horizontal centre and 30
        // percent down the view.
        binding.konfettiView.start(
            Party(emitter = Emitter(100, TimeUnit.MILLISECONDS).max(100), position = Position.Relative(0.5, 0.3))
        )
    }
}
