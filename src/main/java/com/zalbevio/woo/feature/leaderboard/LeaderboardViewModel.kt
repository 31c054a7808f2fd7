/*
 * Holds the leaderboard screen's filter, metric and game-type state, stores it through
 * FilterPreferences, and loads ranked pages from LeaderboardRepository into LiveData. The
 * effective game type is the session override gameType when it is set, and the stored profile type
 * otherwise; it decides which metrics are offered and which one is the default. Filter changes
 * come in through applyFilters or selectGameType, and both recompute filtersChanged and reload
 * from page 0. Filters are written to preferences only while no override is active. restoreFilters
 * reads them back and keeps the current value for any key that is absent or matches nothing.
 */
package com.zalbevio.woo.feature.leaderboard

import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.LeaderboardMetricType
import com.zalbevio.woo.data.repository.billing.BillingRepository
import com.zalbevio.woo.data.repository.billing.purchaseCollector
import config.LeaderboardConfig
import app.layout.IncludedLayouts
import app.model2.Locatable as LeaderboardModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.leaderboard.ModelHolder
import app.model2.AgeFilter
import app.model2.Country
import app.model2.DatePreset
import app.model2.FilterOption
import app.model2.Hashtag
import app.model2.LeaderboardFilter
import app.model2.LeaderboardQuery
import app.model2.LocationFilter
import org.koin.core.context.GlobalContext
import app.repository.FilterPreferences
import app.repository.LeaderboardRepository
import com.zalbevio.woo.data.model.enums.QuiverModelType as Gear
import com.zalbevio.woo.data.model.Gender
import app.configuresession.callbacks.SheetOptionsProvider
import timber.log.Timber
import androidx.lifecycle.viewModelScope

/**
 * getLeaderboard receives this view model itself on each load, so the public filter fields below
 * can be read from there.
 */
class LeaderboardViewModel(
    val gameRepository: LeaderboardRepository,
    val filterRepository: IncludedLayouts,
    private val preferenceRepository: FilterPreferences,
    billingRepository: BillingRepository,
) : BaseViewModel() {

    val config: LeaderboardConfig

    /**
     * Each result replaces the whole list rather than appending to it.
     */
    @JvmField
    val loadState =
        MutableLiveData<List<LeaderboardModel>>()

    /**
     * Reset to null at the start of every page-0 load.
     */
    val error =
        MutableLiveData<Any>()

    /**
     * True when the date, metric or any filter differs from the defaults that resetFilters sets;
     * updateFilterChanged recomputes it.
     */
    val filtersChanged =
        MutableLiveData<Boolean>()

    val premiumState = billingRepository.purchaseCollector.asLiveData()

    /**
     * This property, metric and targetType are assigned in init, which is why they need no initial
     * value here.
     */
    var dateFilter: LeaderboardFilter

    var metric: LeaderboardMetricType

    var targetType: FilterTargetType

    /** null = profile default; otherwise one-off override for this session. */
    var gameType: GameType? = null

    var quiverType: Gear? = null

    var gender: Gender? = null

    var location: LocationFilter? = null

    var hashtag: Hashtag? = null

    var boardType: BoardType? = null

    var nationality: Country? = null

    var age: AgeFilter? = null

    var weight: LeaderboardQuery? = null

    private var loadJob: Job? = null
    var page = 0
    @JvmField
    var lastQuery: String? = null
    /**
     * Set by loadLeaderboard to true while a page other than the first is loading.
     */
    @JvmField
    var refreshing = false
    val sheetOptions = lazy(SheetOptionsProvider.OPTION_14)

    /** The preferences under the name the leaderboard screen reads them by. */
    val preferences: FilterPreferences get() = preferenceRepository

    /** The filter choices, under the name the leaderboard filter dialog's clicks read them by. */
    @JvmField
    val filterOptions: IncludedLayouts = filterRepository

    /** The board kind the filter sheet's toggle shows. */
    val boardStyle: Gear? get() = quiverType

    // ---------------- STATE HELPERS ----------------

    fun defaultMetric(): LeaderboardMetricType =
        metricsForGameType().first()

    /**
     * Metrics available for the currently *viewed* game type (one-off override
     * or, when unset, the persisted profile game type).
     */
    fun metricsForGameType(): List<LeaderboardMetricType> =
        when (gameType ?: preferenceRepository.leaderboardType) {
            // The first entry of each list is the default metric for that game type, for example
            // SPEED_500M for FREERIDE.
            GameType.ALL -> listOf(LeaderboardMetricType.DAYS_KITED)
            GameType.BIG_AIR -> listOf(
                LeaderboardMetricType.HEIGHT,
                LeaderboardMetricType.AIRTIME,
                LeaderboardMetricType.GFORCE,
                LeaderboardMetricType.TOTAL_HEIGHT,
                LeaderboardMetricType.TOTAL_AIRTIME,
                LeaderboardMetricType.JUMPS,
                LeaderboardMetricType.JUMP_DISTANCE
            )
            GameType.FREESTYLE -> listOf(
                LeaderboardMetricType.SCORE,
                LeaderboardMetricType.SESSION_SCORE,
                LeaderboardMetricType.TOTAL_SCORE,
                LeaderboardMetricType.AIRTIME,
                LeaderboardMetricType.TOTAL_AIRTIME,
                LeaderboardMetricType.JUMPS
            )
            GameType.FREERIDE -> listOf(
                LeaderboardMetricType.SPEED_500M,
                LeaderboardMetricType.TACK_DISTANCE,
                LeaderboardMetricType.TOTAL_DISTANCE,
                LeaderboardMetricType.DISTANCE_1HR,
                LeaderboardMetricType.TACKS
            )
            else -> {
                // Any other game type logs an error and offers HEIGHT alone, so defaultMetric
                // still finds a first element.
                Timber.Forest.e("Missing game type!")
                listOf(LeaderboardMetricType.HEIGHT) // fallback
            }
        }

    /**
     * For example, a FREESTYLE view with the THIS_YEAR date, the COMMUNITY target, no filters and
     * SCORE as the metric gives false, and switching the metric to JUMPS gives true. The non-null
     * assertion requires a THIS_YEAR preset to exist.
     */
    fun updateFilterChanged() = filtersChanged.setValue(
        dateFilter != filterRepository.dateFilterFor(DatePreset.THIS_YEAR)!!
                || hasActiveFilters() || metric != defaultMetric()
    )

    /**
     * Only a target other than COMMUNITY or a non-null filter counts here; the date and metric are
     * checked in updateFilterChanged, and the game type is not checked at all.
     */
    fun hasActiveFilters(): Boolean =
        targetType != FilterTargetType.COMMUNITY
                || quiverType != null
                || gender != null
                || location != null
                || hashtag != null
                || boardType != null
                || nationality != null
                || age != null
                || weight != null

    // The "all" entry goes after the individual genders.
    fun buildGenderOptions(): List<FilterOption> {
        // Neither when block has an else branch, which compiles only because Gender's entries are
        // exactly Male and Female; a new entry would need a branch in both blocks.
        val all = FilterOption(R.drawable.ic_gender_all, R.string.gender_all)
        return Gender.entries.map { gender ->
            FilterOption(
                when (gender) {
                    Gender.Male -> R.drawable.ic_gender_male
                    Gender.Female -> R.drawable.ic_gender_female
                },
                when (gender) {
                    Gender.Male -> R.string.gender_male
                    Gender.Female -> R.string.gender_female
                }
            )
        } + listOf(all)
    }

    // ---------------- RESTORE / RESET ----------------

    fun restoreFilters() {
        // Every field falls back to its current value, so calling this right after resetFilters
        // leaves unsaved filters at their defaults. For the integer-keyed filters a null id fails
        // the predicate, so firstOrNull yields null and the elvis keeps the old value; an id that
        // matches no filter does the same.
        dateFilter = preferenceRepository.getNullableInt(preferenceRepository.keyFor("filter_leaderboard_date"))
            .let { id -> filterRepository.dateFilters.firstOrNull { id != null && it.preset.id == id } }
            ?: dateFilter

        metric = preferenceRepository.getString2(preferenceRepository.keyFor("filter_leaderboard_metric"))
            ?.let { preferenceRepository.gson.fromJson(it, LeaderboardMetricType::class.java) }
            ?: metric

        targetType = preferenceRepository.getString2(preferenceRepository.keyFor("filter_leaderboard_target"))
            ?.let { preferenceRepository.gson.fromJson(it, FilterTargetType::class.java) }
            ?: targetType

        // Quiver type and gender are stored as key strings rather than JSON, matching how
        // applyFilters writes them.
        quiverType = preferenceRepository.getString2(preferenceRepository.keyFor("filter_leaderboard_quiver_type"))
            ?.let { key -> Gear.fromKey(key) }
            ?: quiverType

        gender = preferenceRepository.getString2(preferenceRepository.keyFor("filter_leaderboard_gender"))
            ?.let { key -> Gender.fromKey(key) }
            ?: gender

        location = preferenceRepository.getLeaderboardLocationFilter()
            ?: location

        hashtag = preferenceRepository.getString2(preferenceRepository.keyFor("filter_leaderboard_hashtag"))
            ?.let { preferenceRepository.gson.fromJson(it, Hashtag::class.java) }
            ?: hashtag

        boardType = preferenceRepository.getString2(preferenceRepository.keyFor("filter_leaderboard_board_type"))
            ?.let { preferenceRepository.gson.fromJson(it, BoardType::class.java) }
            ?: boardType

        nationality = preferenceRepository.getString2(preferenceRepository.keyFor("filter_leaderboard_nationality"))
            ?.let { preferenceRepository.gson.fromJson(it, Country::class.java) }
            ?: nationality

        age = preferenceRepository.getNullableInt(preferenceRepository.keyFor("filter_leaderboard_age"))
            .let { id -> filterRepository.ageFilters.firstOrNull { id != null && it.value == id } }
            ?: age

        weight = preferenceRepository.getNullableInt(preferenceRepository.keyFor("filter_leaderboard_weight"))
            .let { id -> filterRepository.weightFilters.firstOrNull { id != null && it.value == id } }
            ?: weight
    }

    /**
     * gameType is left as it is, and the metric becomes the default of the effective game type.
     */
    fun resetFilters() {
        dateFilter = filterRepository.dateFilterFor(DatePreset.THIS_YEAR)!!
        metric = defaultMetric()
        targetType = FilterTargetType.COMMUNITY
        quiverType = null
        location = null
        hashtag = null
        gender = null
        boardType = null
        nationality = null
        age = null
        weight = null
    }

    // ---------------- APPLY ----------------

    fun applyFilters(
        targetType: FilterTargetType,
        quiverType: Gear?,
        location: LocationFilter?,
        hash: Hashtag?,
        gender: Gender?,
        board: BoardType?,
        nation: Country?,
        age: AgeFilter?,
        weight: LeaderboardQuery?
    ) {
        // The fields are updated first, so updateFilterChanged and the reload below see the new
        // values.
        this.targetType = targetType
        this.quiverType = quiverType
        this.gender = gender
        this.location = location
        hashtag = hash
        boardType = if (board == null) null else when (board) {
            else -> board
        }
        nationality = nation
        this.age = age
        this.weight = weight

        // Persist only when no local game-type override is active.
        if (gameType == null) {
            // dateFilter and metric are not parameters, so the values already held are saved next
            // to the new filters. With an override active nothing is written, and the stored
            // profile filters stay as they were.
            preferenceRepository.apply {
                setLeaderboardDatePreset(dateFilter)
                setLeaderboardMetric(metric)
                putString2(keyFor("filter_leaderboard_target"), gson.toJson(targetType), false)
                putString2(keyFor("filter_leaderboard_quiver_type"), quiverType?.key, false)
                setLeaderboardLocation(location)
                putJson(keyFor("filter_leaderboard_hashtag"), hashtag)
                putString2(keyFor("filter_leaderboard_gender"), gender?.key, false)
                putString2(keyFor("filter_leaderboard_board_type"), gson.toJson(boardType), false)
                putString2(keyFor("filter_leaderboard_nationality"), gson.toJson(nationality), false)
                putNullableInt(keyFor("filter_leaderboard_age"), age?.value)
                putNullableInt(keyFor("filter_leaderboard_weight"), weight?.value)
            }
        }
        updateFilterChanged()
        loadLeaderboard(0)
    }


    // ---------------- LOAD ----------------

    fun loadLeaderboard(page: Int) {
        // Cancelling the previous job stops an older request from posting its result after a newer
        // one. The cancelled job also skips its setLoading(false), which leaves the new job to
        // clear the loading state.
        loadJob?.let { job ->
            job.cancel("Reloading")
        }

        // For example, loadLeaderboard(2) sets refreshing to true and keeps the current list and
        // error, while loadLeaderboard(0) clears both.
        refreshing = page != 0
        setLoading(true)

        if (page == 0) {
            loadState.setValue(emptyList())
            error.setValue(null)
        }

        // @formatter:off
        loadJob = viewModelScope.launch {
            // setLoading(false) runs only when getLeaderboard returns normally; a throw or a
            // cancellation skips it.
            loadState.setValue(gameRepository.getLeaderboard(this@LeaderboardViewModel, page))
            setLoading(false)
        }
        // @formatter:on
    }

    /**
     * This block runs after the property initializers above, so the repositories are already
     * available. config comes from the Koin global container, so Koin must be started before this
     * view model is created.
     */
    init {
        config = GlobalContext.get().get<ModelHolder>().configProvider.config()

        // default
        dateFilter = filterRepository.dateFilterFor(DatePreset.THIS_YEAR)!!

        // The override is still null at this point, so the default comes from the stored profile
        // game type.
        metric = defaultMetric()
        targetType = FilterTargetType.COMMUNITY
    }

    /**
     * Switch the leaderboard game type (swipe left/right).
     *
     * Without a local override the new game type is persisted, the filters are
     * reset and the saved filters are restored. With an override only the
     * override changes and the metric falls back to the new type's first option.
     */
    fun selectGameType(gameType: GameType) {
        // The comparison uses the effective type, so selecting the type already on screen does
        // nothing and triggers no reload.
        val current = this.gameType ?: preferenceRepository.leaderboardType
        if (current == gameType) return

        if (this.gameType == null) {
            // Persist the selected game type.
            preferenceRepository.leaderboardType = gameType
            // The game type is also written under a fixed key that does not pass through keyFor.
            preferenceRepository.putString2("selected_leaderboard_type", preferenceRepository.gson.toJson(gameType), false)

            // Metric is best-effort: keep the user's selection if the new game
            // type carries that metric, otherwise default to its first option.
            val saved = preferenceRepository.getString2(preferenceRepository.keyFor("filter_leaderboard_metric"))
                ?.let { preferenceRepository.gson.fromJson(it, LeaderboardMetricType::class.java) }
            // A null saved value is never in the list, so it takes the else branch. resetFilters
            // and then restoreFilters replace whatever metric is set here, so the stored value is
            // the one that lasts. For example, going from BIG_AIR to FREERIDE with HEIGHT stored
            // writes SPEED_500M, and restoreFilters then reads that back.
            if (saved in metricsForGameType()) {
                metric = saved ?: defaultMetric()
            } else {
                metric = defaultMetric()
                preferenceRepository.setLeaderboardMetric(metric)
            }
            // Resetting before restoring makes any filter without a stored value end at its
            // default instead of keeping the previous type's value.
            resetFilters()
            restoreFilters()
        } else {
            // Already diverged: switch locally only (no re-persist needed).
            this.gameType = gameType
            // The filters stay as they are and nothing is written to preferences; only the metric
            // moves to the new type's first option, for example SCORE for FREESTYLE.
            metric = defaultMetric()
        }

        updateFilterChanged()
        loadLeaderboard(0)
    }

}
