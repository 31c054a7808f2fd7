package app.util

import app.model2.Session
import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel
import com.zalbevio.woo.feature.profile.sessions.toEntry

/** Orders the sessions of a profile's list as the view model lists their ids. [kind] is the comparator's case. */
class SessionFilter(private val viewModel: ProfileSessionsViewModel, private val kind: Int) : Comparator<Session> {

    override fun compare(a: Session, b: Session): Int =
        viewModel.sessionIds.indexOf(a.toEntry()).compareTo(viewModel.sessionIds.indexOf(b.toEntry()))
}
