package shared

import app.model3.FilterSelection
import app.profile3.CurrentSelection
import app.profile3.ProfileSelection
import app.profile3.UserSelection
import kotlin.coroutines.Continuation

/** Whether the profile shown is the signed-in user's own: the current profile, or a rider whose id is the user's. */
class StateCombiner(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ProfileSelection?, FilterSelection?) -> Boolean {
    override suspend fun invoke(selection: ProfileSelection?, user: FilterSelection?): Boolean =
        selection == CurrentSelection.INSTANCE || (selection is UserSelection && selection.userId == user?.id)
}
