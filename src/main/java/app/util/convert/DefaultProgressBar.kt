package app.util.convert

import app.detail.session.DetailSessionFragment
import extensions.setVisible

/** Shows or hides the draft detail screen's loader while its options update. */
fun DetailSessionFragment.showDefaultProgressBar(visible: Boolean) = binding.loadingBar.setVisible(visible)
