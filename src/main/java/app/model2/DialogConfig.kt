package app.model2

import app.sheet.BaseSheetItem

/** The names the screens give a dialog, its buttons, a text and a snackbar message. */
typealias DialogConfig = BlockingMessage
typealias DialogButton = BaseSheetItem
typealias StringMessage = TextResource
typealias SnackbarMessage = SpotMessage

/** A text given as a TextResource, a string resource id or a literal string. */
private fun textOf(value: Any?): TextResource? = when (value) {
    null -> null
    is TextResource -> value
    is Int -> TextResource(value)
    else -> TextResource(value.toString())
}

/**
 * A dialog built from the names the screens give its parts: a title, a text, whether it can be
 * dismissed, and a positive (confirming) and a negative (cancelling) button. Where a screen names
 * its buttons primary and secondary, the primary one confirms.
 */
fun BlockingMessage(
    title: Any? = null,
    message: Any? = null,
    onNegative: BaseSheetItem? = null,
    onPositive: BaseSheetItem? = null,
    cancelable: Boolean? = null,
    titleText: Any? = null,
    titleRes: Any? = null,
    titleResource: Any? = null,
    text: Any? = null,
    description: Any? = null,
    descriptionRes: Any? = null,
    descriptionResource: Any? = null,
    desc: Any? = null,
    summary: Any? = null,
    subtitle: Any? = null,
    cancellable: Boolean? = null,
    dismissable: Boolean? = null,
    positive: BaseSheetItem? = null,
    negative: BaseSheetItem? = null,
    positiveButton: BaseSheetItem? = null,
    negativeButton: BaseSheetItem? = null,
    okButton: BaseSheetItem? = null,
    cancelButton: BaseSheetItem? = null,
    actionButton: BaseSheetItem? = null,
    primaryButton: BaseSheetItem? = null,
    secondaryButton: BaseSheetItem? = null,
    primaryAction: BaseSheetItem? = null,
    secondaryAction: BaseSheetItem? = null,
    primaryOption: BaseSheetItem? = null,
    secondaryOption: BaseSheetItem? = null,
    firstButton: BaseSheetItem? = null,
    button: BaseSheetItem? = null,
    top: BaseSheetItem? = null,
    bottom: BaseSheetItem? = null,
    rightAction: BaseSheetItem? = null,
    leftAction: BaseSheetItem? = null,
    @Suppress("UNUSED_PARAMETER") destructive: Boolean? = null,
    @Suppress("UNUSED_PARAMETER") isFullHeight: Boolean? = null
): BlockingMessage = BlockingMessage(
    textOf(title ?: titleText ?: titleRes ?: titleResource),
    textOf(message ?: text ?: description ?: descriptionRes ?: descriptionResource ?: desc ?: summary ?: subtitle)
        ?: TextResource(""),
    cancelable ?: cancellable ?: dismissable ?: true,
    onNegative ?: negative ?: negativeButton ?: cancelButton ?: secondaryButton ?: secondaryAction ?: secondaryOption
        ?: bottom ?: leftAction,
    onPositive ?: positive ?: positiveButton ?: okButton ?: actionButton ?: primaryButton ?: primaryAction
        ?: primaryOption ?: firstButton ?: button ?: top ?: rightAction
)

/** A dialog under the name the newer screens give it. */
fun DialogConfig(
    title: Any? = null,
    description: Any? = null,
    cancellable: Boolean? = null,
    titleResource: Any? = null,
    descriptionResource: Any? = null,
    positive: BaseSheetItem? = null,
    negative: BaseSheetItem? = null,
    positiveButton: BaseSheetItem? = null,
    negativeButton: BaseSheetItem? = null,
    okButton: BaseSheetItem? = null,
    cancelButton: BaseSheetItem? = null,
    primaryButton: BaseSheetItem? = null,
    secondaryButton: BaseSheetItem? = null
): BlockingMessage = BlockingMessage(
    title = title ?: titleResource,
    description = description ?: descriptionResource,
    cancellable = cancellable,
    positive = positive ?: positiveButton ?: okButton ?: primaryButton,
    negative = negative ?: negativeButton ?: cancelButton ?: secondaryButton
)

/** A dialog under the name the sensor screens give it; the primary action confirms. */
typealias DialogMessage = BlockingMessage

fun DialogMessage(
    title: TextResource?,
    message: TextResource,
    primaryAction: BaseSheetItem? = null,
    secondaryAction: BaseSheetItem? = null
): BlockingMessage = BlockingMessage(title, message, true, secondaryAction, primaryAction)

/** The confirmation the comments screen shows after a report: a title, a text and one button. */
fun createConfigure(
    commentReportMessage: TextResource?,
    contentMessage: TextResource,
    onClickMessage: BaseSheetItem?
): BlockingMessage = BlockingMessage(commentReportMessage, contentMessage, true, null, onClickMessage)
