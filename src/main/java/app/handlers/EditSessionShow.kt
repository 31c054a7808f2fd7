package app.handlers

import androidx.fragment.app.Fragment
import app.detail.session.DetailSessionFragment
import app.model2.Session
import app.session.state.SavedState
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel
import com.zalbevio.woo.feature.savesession.edit.EditSessionActivity
import app.binding.SaveSessionsBinding2 as EditSessionBinding

/**
 * The edit screen's loaded session: its save details go to the view model as a saved session's source and the detail
 * fragment fills the screen's container; a null session changes nothing. (The edit-session case, 3, of the merged holder
 * app.handlers.LambdaHandler, which stays out of the build with the library code merged into it.)
 */
class EditSessionShow(private val activity: EditSessionActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val session = value as Session? ?: return Unit
        with(activity) {
            (viewModel as SaveSessionsViewModel).showSaveDetails(SavedState(session))
            val transaction = supportFragmentManager.beginTransaction()
            val containerId = (binding as EditSessionBinding).container.id
            transaction.replace(containerId, DetailSessionFragment::class.java.newInstance() as Fragment)
            transaction.commit()
        }
        return Unit
    }
}
