package app.quavolix

import androidx.lifecycle.viewModelScope
import app.model.DraftSession
import kotlinx.coroutines.launch

/**
 * The drafts list's confirmed delete of a draft (the merged ClickListener's kind 19; that class also merges library
 * internals and stays out of the build): closes the list's sheet, if one is open, then deletes the draft in the list
 * view model's scope.
 */
class DeleteDraftAction(
    private val fragment: SaveSessionListFragment,
    private val draft: DraftSession,
) : () -> Unit {
    override fun invoke() {
        fragment.dialogFragment?.dismiss()
        val model = fragment.viewModel
        model.viewModelScope.launch { model.sessionStore.draftRepository.deleteDraftRecord(draft) }
    }
}
