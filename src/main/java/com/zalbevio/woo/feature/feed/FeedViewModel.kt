/*
 * Drives the community feed screen: it keeps the feed's filters, stores them in the filter
 * preferences, and reads feed pages from the session repository. Each page contributes rider ids
 * to `riders`. `pagedRiders` turns those ids into stored sessions, and `combine` joins them with
 * the latest `FeedEvent` and the premium state to build `feedItems`. The feed is read again on
 * every beacon state value, including the first one. `hasFilterData` is recomputed whenever the
 * updates state or the premium state changes. Koin must be started before the view model is built,
 * because both `init` and `preferencesFlow` resolve objects from `GlobalContext`.
 */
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
import app.layout.IncludedLayouts
import app.model2.AgeFilter
import app.model2.LocationFilter as Category
import app.model2.Country
import model.FeedState
import app.model2.FilterOption
import app.model2.Hashtag
import app.model2.TextResource
import app.model2.WeightFilter
import org.koin.core.context.GlobalContext
import app.model2.ProBanner
import app.repository.ApiRepository
import app.repository.FilterPreferences
import app.repository.SessionRepository
import app.repository.UserRepository
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.beacon.BeaconExpiryChecker as Settings
import util.toErrorMessage
import app.repository.PreferenceRepository
import app.data.model.PagedResponse
import app.model2.FeedEvent
import app.model2.Session
import app.model3.FilterSelection
import app.auth.user.UserProfileSource
import app.auth.user.signedInUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * Built with its repositories, while `FeedSources` and `UserProfileSource` are taken from Koin.
 * Initializers and `init` blocks run in declaration order, so later blocks rely on properties
 * declared above them.
 */
class FeedViewModel(
    private val feedRepository: ApiRepository,
    val sessionRepository: SessionRepository,
    @JvmField val cacheRepository: IncludedLayouts,
    private val preferenceRepository: FilterPreferences,
    val userRepository: UserRepository,
    private val billingRepository: BillingRepository,
    settings: Settings
) : BaseViewModel() {

    // ===========================================================================
    //  Data state
    // ===========================================================================

    val filterState = MutableStateFlow<Any?>(null)
    /**
     * Kept equal to `uiState.isRefresh`, because `setRefreshing` writes both.
     */
    val refreshingData = MutableLiveData<Boolean>()
    val messages2 = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /**
     * True when any field filter is set or the game type is not ALL; only `updateHasFilter` writes
     * it.
     */
    val hasFilterData = MutableLiveData<Boolean>()

    /**
     * Holds only rider ids. Offset 0 replaces the list, later pages append to it, and `reloadFeed`
     * empties it.
     */
    val riders = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Each new id list cancels the collection for the previous list, so only the sessions of the
     * latest ids come through.
     */
    val pagedRiders = riders.flatMapLatest { ids ->
        sessionRepository.getFeedRiders(ids)
    }

    /**
     * Changed only through `copy`, so setting one field keeps the others.
     */
    val uiState = MutableStateFlow(FeedState())

    /**
     * Starts with null and is collected in the second `init`, so the feed is read once at
     * construction and again on each distinct beacon value.
     */
    val settingsState = settings.state.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val updatesState: StateFlow<Any?>

    val config: FeedConfig

    init {
        // Throws when Koin has not been started yet
        val feedSources = GlobalContext.get().get<FeedSources>()
        // Assigned here, above the `init` that collects it; moving this block below that `init`
        // would break the order initialization needs.
        updatesState = feedSources.updates.get().stateIn(viewModelScope, SharingStarted.Eagerly, null)
        config = feedSources.config.get()
    }

    val pagingConfig = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    // region Filtering

    private var gameType: GameType = GameType.ALL
    /**
     * A null value in any of these filters means that filter is off; each one is passed to
     * `getFeed` and counted by `hasAnyFilter`.
     */
    var quiverType: LeaderboardSort? = null
    var category: Category? = null
    var gender: Gender? = null
    var hashtag: Hashtag? = null
    var boardType: BoardType? = null
    var nationality: Country? = null
    var age: AgeFilter? = null
    var weight: WeightFilter? = null

    // endregion

    private val isPremiumFlow = billingRepository.premiumState.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Set from each successful page but not read in this class; `hasMorePages` carries the same
     * value to the screen.
     */
    private var isFinalPage: Boolean = false
    /**
     * The offset `loadNextPage` uses, equal to the number of ids held after the last fetch.
     */
    var resultCount: Int = 0
    private var isReloading: Boolean = false

    // ===========================================================================
    // region    Initialization
    // ===========================================================================

    init {
        // Reloads for the beacon state.
        viewModelScope.launch {
            settingsState.collect { reloadFeed() }
        }
        // The updates state and the premium state only change the filter badge; they do not reload
        // the feed.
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
        // The game type is checked apart from `hasAnyFilter`, so a game type other than ALL alone
        // still marks the filter as set.
        hasFilterData.setValue(hasAnyFilter() || gameType != GameType.ALL)
    }

    /**
     * Sets the eight field filters, stores them together with the current game type under the
     * `filter_feed_*` keys, then updates the badge and reloads. The game type is not a parameter:
     * it must be set through `game` before this call for the new value to be stored.
     */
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
            // The game type, board type and nationality are stored as Gson JSON; quiver type and
            // gender are stored by their `key`, and age and weight as nullable ints.
            putString("filter_feed_game", gson.toJson(gameType), false)
            putString("filter_feed_quiver_type", quiverType?.key, false)
            putString("filter_feed_gender", this@FeedViewModel.gender?.key, false)
            putCategory(this@FeedViewModel.category)
            putObject("filter_feed_hashtag", this@FeedViewModel.hashtag)
            putString("filter_feed_board_type", gson.toJson(boardType), false)
            putString("filter_feed_nationality", gson.toJson(nationality), false)
            putInt("filter_feed_age", this@FeedViewModel.age?.value)
            putInt("filter_feed_weight", this@FeedViewModel.weight?.value)
        }

        updateHasFilter()
        reloadFeed()
    }

    /**
     * Java callers see this method as `getGenderOptions`.
     */
    @JvmName("getGenderOptions")
    fun genderOptions(): List<FilterOption> {
        val allOption = FilterOption(
            icon = R.drawable.ic_gender_all,
            title = R.string.gender_all
        )
        // Gives one option per `Gender` entry in enum order, then the "all" option last. The
        // `when` expressions must cover every entry, so adding a `Gender` needs an icon and a
        // title here.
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

    /**
     * Reads the JSON that `setFilterTarget` stores and falls back to COMMUNITY when nothing is
     * stored.
     */
    fun getFilterTarget(): FilterTargetType {
        val raw = preferenceRepository.getString("filter_feed_target")
        return raw?.let {
            preferenceRepository.gson.fromJson(it, FilterTargetType::class.java)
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
        // Keeps the LiveData and `uiState.isRefresh` in step.
        refreshingData.setValue(isRefreshing)
        uiState.value = uiState.value.copy(isRefresh = isRefreshing)
    }

    fun setError(error: TextResource?) {
        uiState.value = uiState.value.copy(errorMessage = error)
    }

    // endregion

    // region Data

    fun reloadFeed() {
        // Clears the paging flag and the ids before the coroutine starts, so the shown sessions
        // empty at once. It then reads offset 0 with the loading indicator on.
        isFinalPage = false
        riders.value = emptyList()
        viewModelScope.launch {
            fetchFeed(0, true)
        }
    }

    /**
     * Reads one page at `offset` with the stored target and every current filter. `refresh` only
     * decides whether the loading indicator is toggled around the call.
     */
    suspend fun fetchFeed(offset: Int, refresh: Boolean) {
        if (refresh) {
            setLoading(true)
        }

        val response = sessionRepository.getFeed(
            offset,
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

        // Error results show a message and leave the ids unchanged, but `resultCount` and
        // `isReloading` are still updated below.
        when (response) {
            is CallError -> {
                showMessage(response.message)
            }

            is FailureResult -> {
                showMessage(response.error.toErrorMessage())
            }

            is CallSuccess -> {
                val data = response.data as PagedResponse<Session>
                // More pages are assumed only when the page size is exactly 15. A size of 15 adds
                // the loader row, while 14 leaves it out.
                isFinalPage = data.size == 15
                hasMorePages = isFinalPage

                // A null `items` list counts as an empty page.
                val ids = (data.items ?: emptyList()).map { it.id }

                // For example, 15 ids held plus a page of 15 at offset 15 gives 30 ids. Offset 0
                // always starts over.
                riders.value = if (offset == 0) ids else riders.value + ids
            }
        }

        if (refresh) {
            setLoading(false)
        }

        // After two full pages this is 30, the offset of the third page.
        resultCount = riders.value.size
        isReloading = false
    }

    // endregion

    // region The members the feed screen and its helpers read

    /** The list the feed shows: the banners, the nearby riders strip, the sessions, the pro banner and a loader. */
    @JvmField
    val feedItems = MutableLiveData<List<Any?>>()

    /** Whether the last page of sessions was full, so that another may follow. */
    @JvmField
    var hasMorePages = false

    /**
     * The same object as the constructor's `preferenceRepository`, opened to the screen.
     */
    @JvmField
    val filterPreferences: FilterPreferences = preferenceRepository

    /** The feed's game type filter. */
    var game: GameType
        get() = gameType
        set(value) {
            // Setting the game type neither stores it nor reloads the feed; `applyFilters` does
            // both.
            gameType = value
        }

    /** The age and weight ranges the filter sheet offers. */
    val filterOptions get() = cacheRepository

    /**
     * These properties return the constructor's repositories under the names the screen uses.
     */
    val proRepository get() = billingRepository

    val notificationRepository get() = feedRepository

    /**
     * Java code sets this property through `setPageLoading`.
     */
    @set:JvmName("setPageLoading")
    var isLoading = false

    /** The number of unread notifications, shown on the toolbar. */
    @JvmField
    val unreadNotifications = MutableStateFlow<Int?>(0)

    /**
     * The same flow as `unreadNotifications`.
     */
    val notificationCountFlow get() = unreadNotifications

    /** The beacon state the feed reloads on. */
    val settings get() = settingsState

    /** The signed-in user, whose own sessions the cards show as theirs. */
    @JvmField
    val preferencesFlow: StateFlow<FilterSelection?> =
        flow { emit(GlobalContext.get().get<UserProfileSource>().signedInUser()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The nearby riders strip of the feed. */
    @JvmField
    val _uiState = MutableSharedFlow<FeedEvent>(replay = 1, extraBufferCapacity = 1)

    @JvmField
    val filterLoading = MutableLiveData<Boolean>()

    /** The pro banner's button: the feed opens the Pro screen. */
    val proRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Asks for the feed to be read again. */
    val refreshTrigger = MutableStateFlow(Unit)

    /** The sessions shown, read from the stored sessions by their ids. */
    val sessionFlow get() = pagedRiders

    /**
     * Returns the same value as `getFilterTarget`.
     */
    fun getTargetType(): FilterTargetType = getFilterTarget()

    /** Shows the sessions of the whole community or only those of the riders followed, and reads the feed again. */
    fun setFilterTarget(target: FilterTargetType) {
        // Stored as Gson JSON under the key `getFilterTarget` reads.
        preferenceRepository.putString("filter_feed_target", preferenceRepository.gson.toJson(target), false)
        reloadFeed()
    }

    /** Likes [session], or takes the like back; the card shows the new count once the server took it. */
    fun likeSession(session: Session) {
        viewModelScope.launch {
            // A null `liked` counts as not liked, so the call sends a like.
            val result = sessionRepository.likeSession(session, session.liked != true)
            if (!result.isSuccess()) showMessage(result.errorMessage(R.string.feed_error_like))
        }
    }

    /** Reads the next page of the feed. */
    suspend fun loadNextPage() = fetchFeed(resultCount, false)

    /**
     * Placed after `_uiState`, `pagedRiders` and `isPremiumFlow` so all three exist. `combine`
     * waits for one value from each source: the premium flow starts at false, and `_uiState` gets
     * its first event below.
     */
    init {
        viewModelScope.launch {
            kotlinx.coroutines.flow.combine(_uiState, pagedRiders, isPremiumFlow) { event, sessions, premium ->
                buildFeedList(event, sessions, premium)
            }.collect { feedItems.value = it }
        }
        // `tryEmit` succeeds here because the replay buffer keeps the event without a collector.
        _uiState.tryEmit(FeedEvent(loading = true))
    }

    /** The feed's rows: the nearby riders strip, the sessions, a pro banner after the sixth row and a loader while more pages follow. */
    private fun buildFeedList(event: FeedEvent, sessions: List<Any?>, premium: Boolean): List<Any?> {
        // The event sits at index 0, ahead of every session.
        val items = mutableListOf<Any?>(event)
        items.addAll(sessions)
        // Only non-premium users get the banner, and only when the list has more than 6 rows. With
        // the event and 10 sessions (11 rows), the banner goes in at index 6, after the fifth
        // session.
        if (items.size > 6 && !premium) {
            items.add(6, app.model2.ProBanner(
                TextResource(R.string.feed_discover_pro_title),
                TextResource(R.string.feed_discover_pro_description),
                listOf(app.sheet.BaseSheetItem(R.string.feed_discover_pro_action) { proRequests.tryEmit(Unit) }),
                premium
            ))
        }
        // `hasMorePages` is read while building, not observed, so a change to it shows only when
        // one of the three combined flows emits.
        if (hasMorePages) items.add(app.model2.LoadMoreItem())
        return items
    }

    // endregion
}

/** The beacon state, under the name the feed reads it by. */
private val Settings.state
    get() = beaconFlow

/**
 * Stores the category through `setFeedLocation`.
 */
private fun PreferenceRepository.putCategory(category: Category?) = setFeedLocation(category)

/**
 * Stores any value as Gson JSON.
 */
private fun PreferenceRepository.putObject(key: String, value: Any?) = putString(key, gson.toJson(value), false)

/**
 * Stores a nullable int through `putNullableInt`.
 */
private fun PreferenceRepository.putInt(key: String, value: Int?) = putNullableInt(key, value)

/** The failure of a call that threw. */
private val app.data.model.FailureResult.error: Throwable
    get() = exception
