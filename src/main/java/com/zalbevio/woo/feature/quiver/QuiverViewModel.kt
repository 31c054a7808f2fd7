/*
 * Keeps the in-memory kite list and turns it into the rows the quiver screen shows: an optional
 * pro banner, then header-plus-kites sections for active kites, active wings, retired kites and
 * other kites. reload cancels any running rebuild and starts a new one. updateStatus sends a
 * change through the board repository and, on success, replaces or drops the local copy before
 * rebuilding. The kites list is shared with the activity, which appends added kites directly.
 */
package com.zalbevio.woo.feature.quiver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.data.model.enums.QuiverStatus
import com.zalbevio.woo.data.repository.billing.BillingRepository
import app.base.BaseViewModel
import app.quiver4.QuiverKite
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import model.ApiError
import model.toError
import kotlinx.coroutines.cancel
import app.data.model.PagedResponse
import app.model2.HeaderItem
import app.model2.ProBanner
import app.model2.TextResource
import org.koin.core.context.GlobalContext
import quiver.QuiverHolder
import app.repository.BoardRepository
import timber.log.Timber
import java.util.ArrayList

class QuiverViewModel constructor(
    val boardRepository: BoardRepository,
    val billingRepository: BillingRepository
) : BaseViewModel() {

    /**
     * Resolved from Koin's global container when the view model is constructed, so Koin must
     * already be started by then.
     */
    val quiverHolder: QuiverHolder = GlobalContext.get().get()

    /**
     * The only kite source updateQuiver reads; reload rebuilds rows from it rather than fetching.
     */
    val kites = ArrayList<QuiverKite>()

    var selectMode: Boolean = false

    val items: MutableLiveData<List<Any>> = MutableLiveData()

    var reloadJob: Job? = null

    fun reload() {
        setLoading(true)
        /* Cancel any previous load */
        reloadJob?.cancel("Reloading")
        reloadJob = viewModelScope.launch {
            fetchKites()
            updateQuiver()
        }
    }

    /** Fetches the user's kites into the shared list; on a failure the list stays as it is. */
    suspend fun fetchKites() {
        val result = boardRepository.fetchAll()
        if (result.isSuccess) {
            kites.clear()
            (result.data as PagedResponse<*>?)?.items?.filterIsInstance<QuiverKite>()?.let { kites.addAll(it) }
        }
        setLoading(false)
    }

    suspend fun updateQuiver() {
        // With no kites, an empty row list is posted, with no banner even outside select mode, and
        // the profile is never read.
        if (kites.isEmpty()) {
            items.setValue(emptyList())
            return
        }
        // Takes the first emitted profile, or null if the flow ends without one; a null profile
        // counts as not a demo agent.
        val profile = quiverHolder.profileStore.observeProfile().firstOrNull()

        // Entries with isActive true come first, then ties are broken by category, manufacturer,
        // model and size. The section lists below are filled in this order, so each section keeps
        // it.
        val sortedKites = kites.sortedWith { value1: QuiverKite, value2: QuiverKite ->
            compareByDescending<QuiverKite> { it.isActive }.thenBy { it.category }.thenBy { it.manufacturer }.thenBy { it.model }.thenBy { it.size }.compare(value1, value2)
        }
        val activeKitesList = ArrayList<QuiverKite>()
        val activeWingsList = ArrayList<QuiverKite>()
        val retiredKitesList = ArrayList<QuiverKite>()
        val otherKitesList = ArrayList<QuiverKite>()

        // The when yields the target list or null, and the safe call skips null. DELETED kites, or
        // ACTIVE kites whose model type is neither KITE nor WING, are logged and left out.
        sortedKites.forEach { kite ->
            kite.quiverStatus.let { status ->
                when {
                    status == QuiverStatus.ACTIVE && kite.modelType == QuiverModelType.KITE -> activeKitesList
                    status == QuiverStatus.ACTIVE && kite.modelType == QuiverModelType.WING -> activeWingsList
                    status == QuiverStatus.RETIRED -> retiredKitesList
                    status == QuiverStatus.OTHER -> otherKitesList
                    else -> {
                        Timber.w("Kite '${kite.getDisplayName(showMake = true, confirmed = true)}' with status '$status' was not added to the quiver list!")
                        null
                    }
                }
            }?.add(kite)
        }

        // This local shadows the kites property; from here on it holds the rows, not the source
        // list.
        val kites = ArrayList<Any>()

        // The banner's last flag is true only when the eligibility flow's current value is exactly
        // true.
        if (!selectMode && (profile?.demoAgent != true)) {
            /* -------------- Banner -------------- */
            kites.add(ProBanner(
                TextResource(R.string.quiver_insights_title),
                TextResource(R.string.quiver_insights_description),
                emptyList(),
                billingRepository.trialEligibilityFlow.value == true
            ))
        }

        /* -------------- Active Kites -------------- */
        if (activeKitesList.isNotEmpty()) {
            kites.add(HeaderItem(TextResource(R.string.quiver_section_kites)))
            kites.addAll(activeKitesList)
        }

        if (activeWingsList.isNotEmpty()) {
            kites.add(HeaderItem(TextResource(R.string.quiver_section_wings)))
            kites.addAll(activeWingsList)
        }

        // Retired and other kites appear only outside select mode, so selection offers only active
        // kites and wings.
        if (!selectMode) {
            if (retiredKitesList.isNotEmpty()) {
                /* -------------- Retired Kites -------------- */
                kites.add(HeaderItem(TextResource(R.string.quiver_section_retired_kites)))
                kites.addAll(retiredKitesList)
            }

            if (otherKitesList.isNotEmpty()) {
                /* -------------- Other Kites -------------- */
                kites.add(HeaderItem(TextResource(R.string.quiver_section_other_kites)))
                kites.addAll(otherKitesList)
            }
        }

        items.setValue(kites)
    }

    /**
     * Returns null on success and for a null kite, and an error built from the result otherwise.
     */
    suspend fun updateStatus(kite: QuiverKite?, status: QuiverStatus): ApiError? {
        /* No kite to update? */
        if (kite == null) {
            Timber.d("Attempt to set status of an unknown kite, ignoring.")
            return null
        }

        val id = kite.getId()
        // The repository gets a copy carrying the new status, keyed by the original kite's id.
        val result = boardRepository.update(id, kite.withStatus(status))

        return if (result.isSuccess) {
            // Example: setting RETIRED removes the old entry with that id, appends the kite the
            // repository returned, and the rebuild sorts it into the retired section. If the
            // returned data is null, the kite simply leaves the list.
            kites.firstOrNull { it.getId() == id }?.let { kites.remove(it) }
            if (status != QuiverStatus.DELETED) {
                (result.data as QuiverKite?)?.let { kites.add(it) }
            }
            updateQuiver()
            null
        } else {
            result.toError(R.string.quiver_error_update_kite)
        }
    }

}
