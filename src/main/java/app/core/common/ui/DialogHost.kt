package app.core.common.ui

import app.base.BaseActivity
import app.base.showBlockingMessage
import app.model2.BlockingMessage

/** Shows a dialog on a screen, under the name the Pro session screens give it. */
fun BaseActivity<*, *>.showDialog(config: BlockingMessage) {
    showBlockingMessage(this, config)
}
