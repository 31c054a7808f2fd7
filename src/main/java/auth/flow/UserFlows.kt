package auth.flow

import app.model3.FilterSelection
import app.repository.MappedFlow
import flow.transform.TransformFlow
import kotlinx.coroutines.flow.Flow
import prefs.PreferenceKeys

/** The signed-in user as RemoteStore.saveUser stored it under "authentication.user"; null when nobody is signed in. */
@Suppress("UNCHECKED_CAST")
val LocalStore.user: Flow<FilterSelection?>
    get() = TransformFlow(MappingFlow(MappedFlow(tokenStore.dataStore.data, PreferenceKeys.stringKey("authentication.user"), 1), this, 1), 10) as Flow<FilterSelection?>
