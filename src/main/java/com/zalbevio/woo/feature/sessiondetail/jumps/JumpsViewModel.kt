package com.zalbevio.woo.feature.sessiondetail.jumps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import com.zalbevio.woo.data.repository.billing.BillingRepository
import app.di.BuildTypeDebugFlags
import jumpsui.CurrentUserProvider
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
    private val sessionRepository: SessionRepository,
    private val preferenceRepository: FilterPreferences,
    public val billingRepository: BillingRepository,
    val currentSourceHolder: SourceHolder?
) : BaseViewModel() {

    var selectedJumpIndex: Int? = null

    val viewMode = MutableLiveData<ViewMode>(ViewMode.LIST)
    val sessionIdData = MutableLiveData<String?>(null)
    val chartState = SingleEventLiveData<Any>()
    val sortState = SingleEventLiveData<Void>()
    val selectionState = SingleEventLiveData<Boolean>()
    val listItems = MediatorLiveData<List<ListItem2>>()
    val selectedItem = MutableLiveData<AirListItem?>(null)
    val hintVisible = MediatorLiveData<Boolean>()
    val isPremium = billingRepository.purchaseCollector.asLiveData()
    val currentUser = GlobalContext.get().koin.get<CurrentUserProvider>().repository.currentUser()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val sessionDetail: LiveData<Session?> =
        Transformations.switchMap(sessionIdData, JumpsSelector(this, 2))

    init {
        val jumpsChangedObserver = JumpsSelector(this, 0)
        listItems.addSource(
            sessionDetail,
            FunctionObserver(2, jumpsChangedObserver)
        )
        if (BuildTypeDebugFlags.isDebug) {
            hintVisible.value = true
        } else {
            hintVisible.addSource(isPremium, JumpsToggleObserver(this, 0))
            hintVisible.addSource(sessionDetail, JumpsToggleObserver(this, 1))
        }
    }

    val jumpSelector = JumpsSelector(this, 1)

    fun reloadJumps(minProgress: Int?, maxProgress: Int?) {
        val converter = preferenceRepository.createUnitConverter()
        var minFilter = floor(converter.fromMetric(minProgress?.toFloat()) ?: 0f)
        var maxFilter = ceil(converter.fromMetric(maxProgress?.toFloat() ?: Float.MAX_VALUE) ?: Float.MAX_VALUE)
        if (isMetricUnits) {
            maxFilter += 1
        } else {
            minFilter /= 10f
            maxFilter /= 10f
        }

        val airs = sessionDetail.value?.airs ?: emptyList()
        val bestAir = airs.maxByOrNull { it.getScoreValue(isMetricUnits, converter) }
        val bestScore = bestAir?.getScoreValue(isMetricUnits, converter)
        val sessionItems = mutableListOf<ListItem2>()
        airs.groupBy { it.run }.forEach { runGroup ->
            val jumpItems = mutableListOf<AirListItem>()
            var jumpIndex = 1
            for (air in runGroup.value) {
                val score = air.getScoreValue(isMetricUnits, converter)

                if (score !in minFilter..maxFilter) {
                    jumpIndex++
                    continue
                }

                val isBest = (bestScore != null && score == bestScore)
                val newItem = AirListItem(jumpIndex++, air, isBest)
                jumpItems.add(newItem)
            }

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

        selectedItem.value?.let {
            if (viewMode.value == ViewMode.DETAIL && listItems.value?.contains(it) == false) {
                selectedItem.value = null
                viewMode.value = ViewMode.LIST
            }
        }
    }

    val isMetricUnits: Boolean
        get() {
            return sessionDetail.value?.isFreestyle == true
        }

    val isCurrentUserSession: Boolean
        get() = currentUser.value?.userId == sessionDetail.value?.user?.value

    fun selectJump(item: AirListItem?) {
        val actualItem = listItems.value?.firstOrNull { it is AirListItem && it == item }
        if (actualItem != null) {
            selectedItem.value = item
            if (viewMode.value != ViewMode.DETAIL) {
                viewMode.value = ViewMode.DETAIL
            }
        } else {
            selectedItem.value = null
            viewMode.value = ViewMode.LIST
        }
    }

}
