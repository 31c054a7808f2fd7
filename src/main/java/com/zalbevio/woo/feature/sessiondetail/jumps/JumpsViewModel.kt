/*
 * Holds the jump screen's state for one session: the loaded session, its jumps filtered by score
 * and grouped by run, the selected jump, and list or detail mode. sessionDetail is switch-mapped
 * from sessionIdData, and init feeds listItems from it. reloadJumps rebuilds the list on demand
 * from the current session and a score range. The hint is always shown in debug builds; otherwise
 * it depends on premium status and the session. selectJump and reloadJumps fall back to list mode
 * when the selected jump is not in the list.
 */
package com.zalbevio.woo.feature.sessiondetail.jumps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import com.zalbevio.woo.data.repository.billing.BillingRepository
import app.di.BuildTypeDebugFlags
import app.jumps2.SourceHolder as CurrentUserProvider
import app.jumps2.currentUser
import app.jumps2.purchaseCollector
import app.jumps2.repository
import app.shared.FeedStateFlow
import app.jumps2.JumpsSelector
import app.jumps2.JumpsToggleObserver
import app.jumps2.ViewMode
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.flow.stateIn
import app.model2.AirListItem
import app.model2.HeaderItem
import app.model2.ListItem2
import app.model2.Session
import app.model2.TextResource
import app.selectuser.ui.FunctionObserver
import org.koin.core.context.GlobalContext
import app.repository.FilterPreferences
import app.repository.SessionRepository
import app.jumps2.SourceHolder
import permissions.SingleEventLiveData
import kotlinx.coroutines.flow.SharingStarted

class JumpsViewModel(
    @JvmField
    val sessionRepository: SessionRepository,
    private val preferenceRepository: FilterPreferences,
    public val billingRepository: BillingRepository,
    val featureFlags: FeedStateFlow?
) : BaseViewModel() {

    /**
     * Jump to preselect, set by the activity from its intent; null means none.
     */
    @JvmField
    var selectedJumpIndex: Int? = null

    @JvmField
    val viewMode = MutableLiveData<ViewMode>(ViewMode.LIST)
    @JvmField
    val sessionIdData = MutableLiveData<String?>(null)
    val chartState = SingleEventLiveData<Any>()
    val sortState = SingleEventLiveData<Boolean>()
    val selectionState = SingleEventLiveData<Boolean>()
    @JvmField
    val listItems = MediatorLiveData<List<ListItem2>>()
    @JvmField
    val selectedItem = MutableLiveData<AirListItem?>(null)
    @JvmField
    val hintVisible = MediatorLiveData<Boolean>()
    val isPremium = billingRepository.purchaseCollector.asLiveData()
    /**
     * Taken from Koin's global context; with Eagerly, collection starts at once and the value
     * stays null until a user arrives.
     */
    val currentUser = GlobalContext.get().get<CurrentUserProvider>().repository.currentUser()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each new id swaps the LiveData that sessionDetail follows, so setting the id starts the
     * load.
     */
    val sessionDetail: LiveData<Session?> =
        @Suppress("UNCHECKED_CAST")
        sessionIdData.switchMap(JumpsSelector(this, 2) as (String?) -> LiveData<Session?>)

    init {
        // sessionDetail is already initialized here because it is declared above this block;
        // jumpSelector, declared below, is not yet.
        val jumpsChangedObserver = JumpsSelector(this, 0)
        listItems.addSource(
            sessionDetail,
            FunctionObserver(2, jumpsChangedObserver)
        )
        // Debug builds show the hint without listening to premium status or the session.
        if (BuildTypeDebugFlags.isDebugBuild) {
            hintVisible.value = true
        } else {
            hintVisible.addSource(isPremium, JumpsToggleObserver(this, 0))
            hintVisible.addSource(sessionDetail, JumpsToggleObserver(this, 1))
        }
    }

    val jumpSelector = JumpsSelector(this, 1)

    /** The names the jump screens' observers read the view model's data by. */
    @JvmField
    val session: LiveData<Session?> = sessionDetail

    @JvmField
    val sessionId: MutableLiveData<String?> = sessionIdData

    @JvmField
    val jumpValueSelector: JumpsSelector = jumpSelector

    /** Whether the rider may see the jumps' feedback hint: a premium rider may. */
    @JvmField
    val hintRequested: LiveData<Boolean> = isPremium

    /**
     * Bounds arrive in metric from the filter control, are converted with the unit converter, and
     * are widened to whole numbers: floor for the minimum, ceil for the maximum.
     */
    fun reloadJumps(minProgress: Int?, maxProgress: Int?) {
        val converter = preferenceRepository.createUnitConverter()
        // A null minimum falls back to 0 and a null maximum to Float.MAX_VALUE, both before and
        // after conversion.
        var minFilter = floor(converter.fromMetric(minProgress?.toFloat()) ?: 0f)
        var maxFilter = ceil(converter.fromMetric(maxProgress?.toFloat() ?: Float.MAX_VALUE) ?: Float.MAX_VALUE)
        // When isMetricUnits is true, the maximum is raised by one; otherwise both bounds are
        // divided by ten. For example, bounds of 12 and 31 become 12..32 in the first case and
        // 1.2..3.1 in the second.
        if (isMetricUnits) {
            maxFilter += 1
        } else {
            minFilter /= 10f
            maxFilter /= 10f
        }

        // The best score is taken over all airs before filtering, with the same converter and unit
        // flag, so a filtered list may have no best jump.
        val airs = sessionDetail.value?.airs ?: emptyList()
        val bestAir = airs.maxByOrNull { it.getScoreValue(isMetricUnits, converter) }
        val bestScore = bestAir?.getScoreValue(isMetricUnits, converter)
        val sessionItems = mutableListOf<ListItem2>()
        // groupBy keeps runs, and the airs within each run, in order of first appearance.
        airs.groupBy { it.run }.forEach { runGroup ->
            val jumpItems = mutableListOf<AirListItem>()
            // Numbering counts every air in the run, kept or not: if the second of three airs is
            // filtered out, the list shows 1 and 3.
            var jumpIndex = 1
            for (air in runGroup.value) {
                val score = air.getScoreValue(isMetricUnits, converter)

                if (score !in minFilter..maxFilter) {
                    jumpIndex++
                    continue
                }

                // Every air whose score equals the best is marked, so ties give several best
                // jumps.
                val isBest = (bestScore != null && score == bestScore)
                val newItem = AirListItem(jumpIndex++, air, isBest)
                jumpItems.add(newItem)
            }

            // Runs with no jump in range are left out; a null run key adds the jumps without a
            // header, whose text is otherwise the run and whose count is the kept jumps.
            if (jumpItems.isNotEmpty()) {
                runGroup.key?.let {
                    val header = HeaderItem(
                        TextResource(it.toString()),
                        jumpItems.size.toString()
                    )
                    sessionItems.add(header)
                }
                sessionItems.addAll(jumpItems)
            }
        }
        listItems.value = sessionItems

        // Uses AirListItem equality; in detail view, a selection missing from the rebuilt list is
        // dropped and the screen returns to list view.
        selectedItem.value?.let {
            if (viewMode.value == ViewMode.DETAIL && listItems.value?.contains(it) == false) {
                selectedItem.value = null
                viewMode.value = ViewMode.LIST
            }
        }
    }

    /**
     * True only when the loaded session is freestyle; false while no session is loaded.
     */
    val isMetricUnits: Boolean
        get() {
            return sessionDetail.value?.isFreestyle == true
        }

    /**
     * Read on demand from the latest values; nothing observes changes to it.
     */
    val isCurrentUserSession: Boolean
        get() = currentUser.value?.userId == sessionDetail.value?.user?.value

    /**
     * Looks the item up by equality in the current list; a match selects it, while null or an
     * unknown item clears the selection and returns to list view.
     */
    fun selectJump(item: AirListItem?) {
        val actualItem = listItems.value?.firstOrNull { it is AirListItem && it == item }
        if (actualItem != null) {
            selectedItem.value = item
            // The guard avoids re-posting DETAIL, since setValue notifies observers even when the
            // value is unchanged.
            if (viewMode.value != ViewMode.DETAIL) {
                viewMode.value = ViewMode.DETAIL
            }
        } else {
            selectedItem.value = null
            viewMode.value = ViewMode.LIST
        }
    }

}
