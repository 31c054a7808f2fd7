/*
 * Shows a fixed bar of eight reaction emojis and reports a tap on any of them to a single
 * listener. Each text view is bound once, in the constructor, to one reaction.
 */
package com.zalbevio.woo.feature.component.emojibar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.EmojiBarBinding as ViewEmojiBarBinding
import reactions.EmojiListener
import reactions.Reaction

class EmojiBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

  private var listener: EmojiListener? = null

  init {
    val binding = ViewEmojiBarBinding.inflate(LayoutInflater.from(context), this, true)
    with(binding) {
      bindEmoji(first, Reaction.ROCKET)
      bindEmoji(second, Reaction.FIRE)
      bindEmoji(third, Reaction.RAISING_HANDS)
      bindEmoji(fourth, Reaction.FIRST_PLACE_MEDAL)
      bindEmoji(fifth, Reaction.ASTONISHED_FACE)
      bindEmoji(sixth, Reaction.PARTY_POPPER)
      bindEmoji(seventh, Reaction.HEART)
      bindEmoji(eight, Reaction.BABY_CHICK)
    }
  }

  /**
   * Each click reads the listener field when the tap happens, so taps before setListener are
   * dropped. A later setListener applies to all eight views without rebinding them.
   */
  private fun bindEmoji(emojiView: TextView, reaction: Reaction) {
    emojiView.text = reaction.value
    emojiView.setOnClickListener {
      listener?.onEmojiSelected(reaction)
    }
  }

  fun setListener(listener: EmojiListener) {
    this.listener = listener
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
