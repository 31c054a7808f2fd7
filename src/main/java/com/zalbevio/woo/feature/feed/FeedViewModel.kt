package com.zalbevio.woo.feature.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.repository.billing.BillingRepository
import config.FeedConfig
import feed.FeedSources
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.model.enums.QuiverModelType as LeaderboardSort
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import layout.IncludedLayouts
import app.model2.AgeFilter
import model.Category
import app.model2.Country
import model.FeedState
import app.model2.FilterOption
import app.model2.Hashtag
import app.model2.TextResource
import app.model2.WeightFilter
import org.koin.core.context.GlobalContext
import app.shared.FeedStateFlow
import app.repository.ApiRepository
import app.repository.FilterPreferences
import app.repository.SessionRepository
import app.repository.UserRepository
import app.data.model.ApiEmpty
import app.data.model.FailureResult
import app.data.model.SuccessResult
import settings.Settings
import util.toErrorMessage
import app.repository.c

class FeedViewModel(
    private val feedRepository: ApiRepository,
    private val sessionRepository: SessionRepository,
    private val cacheRepository: IncludedLayouts,
    private val preferenceRepository: FilterPreferences,
    private val userRepository: UserRepository,
    private val billingRepository: BillingRepository,
    settings: Settings
) : BaseViewModel() {

    // ===========================================================================
    //  Data state
    // ===========================================================================

    val filterState = MutableStateFlow<Any?>(null)
    val refreshingData = MutableLiveData<Boolean>()
    val messages2 = MutableLiveData<Any>()
    val hasFilterData = MutableLiveData<Boolean>()

    val riders = MutableStateFlow<List<Any>>(emptyList())

    val pagedRiders = riders.flatMapLatest { ids ->
        feedRepository.getFeedRiders(ids)
    }

    val uiState = MutableStateFlow(FeedState())

    val settingsState = settings.state.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val updatesState: StateFlow<Any?>

    val config: FeedConfig

    init {
        // Throws when Koin has not been started yet
        val feedSources = GlobalContext.get().get<FeedSources>()
        updatesState = feedSources.updates.get().stateIn(viewModelScope, SharingStarted.Eagerly, null)
        config = feedSources.config.get()
    }

    private val pagingConfig = FeedStateFlow(10)

    // region Filtering

    private var gameType: GameType = GameType.ALL
    private var quiverType: LeaderboardSort? = null
    private var category: Category? = null
    private var gender: Gender? = null
    private var hashtag: Hashtag? = null
    private var boardType: BoardType? = null
    private var nationality: Country? = null
    private var age: AgeFilter? = null
    private var weight: WeightFilter? = null

    // endregion

    private val isPremiumFlow = billingRepository.premiumState.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private var isFinalPage: Boolean = false
    var resultCount: Int = 0
    private var isReloading: Boolean = false

    // ===========================================================================
    // region    Initialization
    // ===========================================================================

    init {
        viewModelScope.launch {
            settingsState.collect { reloadFeed() }
        }
        viewModelScope.launch {
            updatesState.collect { updateHasFilter() }
        }
        viewModelScope.launch {
            isPremiumFlow.collect { updateHasFilter() }
        }
    }

    // endregion

    // region Filtering

    fun updateHasFilter() {
        hasFilterData.setValue(hasAnyFilter() || gameType != GameType.ALL)
    }

    fun applyFilters(
        quiver: LeaderboardSort?,
        category: Category?,
        hashtag: Hashtag?,
        gender: Gender?,
        board: BoardType?,
        country: Country?,
        age: AgeFilter?,
        weight: WeightFilter?
    ) {
        quiverType = quiver
        this.category = category
        this.hashtag = hashtag
        this.gender = gender
        boardType = board
        nationality = country
        this.age = age
        this.weight = weight

        preferenceRepository.run {
            putString("filter_feed_game", gson.j(gameType), false)
            putString("filter_feed_quiver_type", quiverType?.key, false)
            putString("filter_feed_gender", this@FeedViewModel.gender?.key, false)
            putCategory(this@FeedViewModel.category)
            putObject("filter_feed_hashtag", this@FeedViewModel.hashtag)
            putString("filter_feed_board_type", gson.j(boardType), false)
            putString("filter_feed_nationality", gson.j(nationality), false)
            putInt("filter_feed_age", this@FeedViewModel.age?.value)
            putInt("filter_feed_weight", this@FeedViewModel.weight?.value)
        }

        updateHasFilter()
        reloadFeed()
    }

    fun genderOptions(): List<FilterOption> {
        val allOption = FilterOption(
            icon = R.drawable.ic_gender_all,
            title = R.string.gender_all
        )
        return Gender.entries.map { gender ->
            FilterOption(
                icon = when (gender) {
                    Gender.Male -> R.drawable.ic_gender_male
                    Gender.Female -> R.drawable.ic_gender_female
                },
                title = when (gender) {
                    Gender.Male -> R.string.gender_male
                    Gender.Female -> R.string.gender_female
                }
            )
        } + listOf(allOption)
    }

    fun getFilterTarget(): FilterTargetType {
        val raw = preferenceRepository.getString("filter_feed_target")
        return raw?.let {
            preferenceRepository.gson.c(FilterTargetType::class.java, it)
        } ?: FilterTargetType.COMMUNITY
    }

    fun hasAnyFilter(): Boolean {
        return quiverType != null
                || category != null
                || hashtag != null
                || gender != null
                || boardType != null
                || nationality != null
                || age != null
                || weight != null
    }

    // endregion

    // region Paging

    fun setRefreshing(isRefreshing: Boolean) {
        refreshingData.setValue(isRefreshing)
        uiState.value = uiState.value.copy(isRefresh = isRefreshing)
    }

    fun setError(error: TextResource?) {
        uiState.value = uiState.value.copy(errorMessage = error)
    }

    // endregion

    // region Data

    fun reloadFeed() {
        isFinalPage = false
        riders.value = emptyList()
        viewModelScope.launch {
            fetchFeed(0, true)
        }
    }

    suspend fun fetchFeed(page: Int, refresh: Boolean) {
        if (refresh) {
            setLoading(true)
        }

        val response = sessionRepository.getFeed(
            page,
            getFilterTarget(),
            gameType,
            quiverType,
            category,
            hashtag,
            gender,
            boardType,
            nationality,
            age,
            weight
        )

        when (response) {
            is SuccessResult -> {
                showMessage(response.message)
            }

            is FailureResult -> {
                showMessage(response.error.toErrorMessage())
            }

            is ApiEmpty -> {
                val data = response.data
                isFinalPage = data.size == 15

                val ids = (data.items ?: emptyList()).map { it.id }

                riders.value = if (page == 0) ids else ids + riders.value
            }
        }

        if (refresh) {
            setLoading(false)
        }

        resultCount = riders.value.size
        isReloading = false
    }

    // endregion
}
