package app.quavolix

import androidx.lifecycle.viewModelScope
import app.model.GarminActivity
import kotlinx.coroutines.launch

/**
 * The drafts list's confirmed hide of a Garmin session (the merged ClickListener's kind 20; that class also merges
 * library internals and stays out of the build): closes the list's sheet, if one is open, then hides the session in
 * the list view model's scope.
 */
class HideGarminSessionAction(
    private val fragment: SaveSessionListFragment,
    private val session: GarminActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.dialogFragment?.dismiss()
        val model = fragment.viewModel
        model.viewModelScope.launch { model.hideGarminSessionJob(session) }
    }
}
