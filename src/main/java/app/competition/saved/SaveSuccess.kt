package app.competition.saved

import app.competition.DoneState

/** The result the drafts saver gives when the drafts are stored (the saver's callers compare it with Done). */
val SaveSuccess: DoneState get() = DoneState.Done
