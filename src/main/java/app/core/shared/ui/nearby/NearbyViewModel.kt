package app.core.shared.ui.nearby

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.model.PagedResponse
import app.di.ProRideComponent
import app.model2.UserLive
import app.repository.UserRepository
import kotlinx.coroutines.launch
import timber.log.Timber

/** The nearby map's view model: the riders near the user's location, loaded once a location is known. */
class NearbyViewModel(
    application: Application,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /** The form the default view model factory builds (the screen is no Hilt screen): the repository from the app component. */
    constructor(application: Application) : this(
        application,
        ProRideComponent.component(application).userRepositoryProvider.get() as UserRepository
    )

    private val coaches = MutableLiveData<List<NearbyPoint>?>()
    private var loading = false
    private var loaded = false

    fun getCoaches(): LiveData<List<NearbyPoint>?> = coaches

    /** Loads the riders near the location, unless they are loaded already (reset asks again). */
    fun setLocation(location: Location) {
        if (loading || loaded) return
        loading = true
        viewModelScope.launch {
            val result = userRepository.updateLocation(location.latitude, location.longitude)
            loading = false
            if (result.isSuccess()) {
                loaded = true
                @Suppress("UNCHECKED_CAST")
                coaches.value = (result.data as PagedResponse<UserLive>?)?.items.orEmpty().map { NearbyPoint(it) }
            } else {
                Timber.d("Nearby riders not loaded: %s", result.message)
            }
        }
    }

    /** Whether a reload may start: none is running. */
    fun isReady(): Boolean = !loading

    /** Forgets the loaded riders' location, so that the next location loads them again. */
    fun reset() {
        loaded = false
    }
}
