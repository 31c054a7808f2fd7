/*
 * Gives Java callers the library's Eagerly and Lazily sharing starts as static fields.
 */
package sharing

import kotlinx.coroutines.flow.SharingStarted

object SharingStrategies {
    @JvmField
    val EAGERLY: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val LAZILY: SharingStarted = SharingStarted.Lazily
}
