package app.mentions

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig

/** Finds the @mentions and #hashtags being typed in a comment (spyglass's word tokenizer). */
typealias MentionTokenizer = WordTokenizer

/** The tokenizer's settings: the line separator, the letters a query needs, the keywords it keeps, and the explicit and word-breaking characters. */
fun MentionConfig(
    lineSeparator: String,
    threshold: Int,
    maxNumKeywords: Int,
    explicitChars: String,
    wordBreakChars: String
): WordTokenizerConfig = WordTokenizerConfig.Builder()
    .setLineSeparator(lineSeparator)
    .setThreshold(threshold)
    .setMaxNumKeywords(maxNumKeywords)
    .setExplicitChars(explicitChars)
    .setWordBreakChars(wordBreakChars)
    .build()

/** Told when the keyboard under the mention list opens or closes. */
interface MentionListToggleListener {
    fun onMentionListToggled(isVisible: Boolean)
}

object MentionListToggles {
    /** Tells [listener] each time the keyboard opens or closes over [activity]'s content. */
    fun register(activity: Activity, listener: MentionListToggleListener) {
        val root = activity.findViewById<android.view.View>(android.R.id.content)
        var keyboardShown = false
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val shown = root.rootView.height - visible.height() > root.rootView.height / 4
            if (shown != keyboardShown) {
                keyboardShown = shown
                listener.onMentionListToggled(shown)
            }
        })
    }
}
