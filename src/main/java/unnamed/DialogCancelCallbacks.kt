package unnamed

import timber.log.Timber

/** The cancel buttons of the pro complete-ride dialogs: they only close the dialog. */
object DialogCancelCallbacks {
    @JvmField
    val cancelConnect: () -> Unit = { Timber.d("Completion cancelled: sensor not connected") }

    @JvmField
    val cancelStop: () -> Unit = { Timber.d("Completion cancelled: sensor still recording") }
}
