/*
 * Keeps the app's settings in one private SharedPreferences file, stored as primitives or as Gson
 * JSON strings, and mirrors some of them in fields, LiveData and a value flow. Construction runs
 * initializers and init blocks in source order: the sport is restored first, then the leaderboard,
 * profile and grouping types, the device, onboarding, Garmin and metric values. Obsolete keys are
 * then deleted and stored filters are checked and migrated, and the change listener is registered
 * last. Every leaderboard filter lives under a key suffixed with the current leaderboard type, so
 * that type must be set before any filter is read or written.
 */
package app.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.LeaderboardMetricType
import com.zalbevio.woo.data.model.Metric
import com.zalbevio.woo.data.model.Sport
import com.zalbevio.woo.data.model.enums.QuiverGroupingType
import woo.model.FirmwareInfo as BootloaderVersion
import woo.model.DeviceInfo
import woo.model.DeviceModel
import woo.model.NetCoreVersion as NetcoreVersion
import app.model2.Continent
import app.model2.Country
import app.model2.Hashtag
import app.model2.LocationFilter
import app.model2.Selectable
import app.model2.Spot
import flow.MutableValueFlow
import flow.ReadonlyValueFlow
import flowutil.mutableValueFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import versions.WooBootloaderVersionPreference as BootloaderVersionPreference
import versions.WooFirmwareVersionPreference as FirmwareVersionPreferenceAlias
import versions.WooNetCoreVersionPreference as NetcoreVersionPreference
import permissions.ImperialUnits as ImperialUnitConverter
import permissions.MetricUnits as MetricUnitConverter
import permissions.DistanceUnit as UnitConverter

/**
 * The context is used only to open the preferences file, and the same gson instance writes and
 * reads every JSON value.
 */
open class PreferenceRepository constructor(val context: Application, val gson: Gson) {
    /**
     * Holds the selected device id as the raw string stored under SELECTED_DEVICE, or null.
     */
    val deviceFlow: MutableValueFlow = mutableValueFlow(null)

    /**
     * Filled in init from the stored metric (METRIC_SI when none is stored) and set again by
     * clearUserData. Both use LiveData.setValue, so the repository must be constructed on the main
     * thread.
     */
    @JvmField
    val selectedMetric = MutableLiveData<Metric>()

    /**
     * Stays KITE unless the first init block finds a stored sport. clearUserData sets it to null,
     * which makes getSportMode return null.
     */
    @JvmField var sport: Sport? = Sport.KITE
    /**
     * Supplies the suffix that leaderboardKey appends to each leaderboard filter key, so
     * reassigning it switches to another set of stored filters. It is restored from
     * SELECTED_LEADERBOARD_TYPE only at construction.
     */
    var leaderboardType: GameType
    var profileType: GameType
    var groupingType: QuiverGroupingType
    /**
     * False when the key was never stored.
     */
    var finishedOnboarding: Boolean
    /**
     * Null means the flag was never stored, as opposed to a stored false.
     */
    var garminEnabled: Boolean?

    companion object {
        val defaultSport = Sport.KITE
        val defaultGrouping = QuiverGroupingType.KITE
        val defaultGameType: GameType = GameType.ALL

        // Keys of the preferences file. The selected types, metric, location filters, hashtags,
        // beacon spot, kite and board type, and the version entries hold Gson JSON.
        // SELECTED_DEVICE holds a raw string. The mode keys and the date, age and weight filters
        // are ints, beacon start and live session id are longs, and the remaining filter keys hold
        // strings.
        private const val SELECTED_LEADERBOARD_TYPE = "selected_leaderboard_type"
        private const val SELECTED_PROFILE_TYPE = "selected_profile_type"
        private const val SELECTED_GROUPING_TYPE = "quiver_insights_selected_grouping_type"
        private const val SELECTED_DEVICE = "selected_device"
        private const val SELECTED_METRIC = "selected_metric"
        private const val FINISHED_ONBOARDING = "finished_onboarding"
        private const val GARMIN_ENABLED = "garmin_enabled"
        private const val KITE_MODE = "mode_kite"
        private const val WAKE_MODE = "mode_wake"
        private const val SNOW_MODE = "mode_snow"
        private const val FILTER_FEED_LOCATION_CONTINENT = "filter_feed_location_continent"
        private const val FILTER_FEED_LOCATION_COUNTRY = "filter_feed_location_country"
        private const val FILTER_FEED_LOCATION_SPOT = "filter_feed_location_spot"
        private const val FILTER_FEED_HASHTAG = "filter_feed_hashtag"
        // These leaderboard names are bases. Current values live under the base plus "_" and the
        // leaderboard type's serialized name; a value under the bare base is legacy data that
        // checkLocationFilters moves.
        private const val FILTER_LEADERBOARD_LOCATION_CONTINENT = "filter_leaderboard_location_continent"
        private const val FILTER_LEADERBOARD_LOCATION_COUNTRY = "filter_leaderboard_location_country"
        private const val FILTER_LEADERBOARD_LOCATION_SPOT = "filter_leaderboard_location_spot"
        private const val FILTER_LEADERBOARD_HASHTAG = "filter_leaderboard_hashtag"
        private const val FILTER_LEADERBOARD_DATE = "filter_leaderboard_date"
        private const val FILTER_LEADERBOARD_METRIC = "filter_leaderboard_metric"
        private const val FILTER_LEADERBOARD_TARGET = "filter_leaderboard_target"
        private const val FILTER_LEADERBOARD_GENDER = "filter_leaderboard_gender"
        private const val FILTER_LEADERBOARD_BOARD_TYPE = "filter_leaderboard_board_type"
        private const val FILTER_LEADERBOARD_NATIONALITY = "filter_leaderboard_nationality"
        private const val FILTER_LEADERBOARD_AGE = "filter_leaderboard_age"
        private const val FILTER_LEADERBOARD_WEIGHT = "filter_leaderboard_weight"
        private const val BEACON_START = "beacon_start"
        private const val BEACON_SPOT = "beacon_spot"
        private const val BEACON_KITE = "beacon_kite"
        private const val BEACON_BOARD_TYPE = "beacon_board_type"
        private const val LIVE_SESSION_ID = "live_session_id"
        private const val WOO_LAST_BOOTLOADER_VERSION = "woo_last_bootloader_version"
        private const val WOO_LAST_FIRMWARE_VERSION = "woo_last_firmware_version"
        private const val WOO_LAST_NETCORE_VERSION = "woo_last_netcore_version"

        val DEFAULT_SPORT = defaultSport
        val DEFAULT_PROFILE_TYPE: GameType = defaultGameType
        // Read only at construction, by the first init block.
        private const val SELECTED_SPORT = "selected_sport"

        /** Stores [value] as JSON under [key]. */
        @JvmStatic
        fun putObject(preferences: PreferenceRepository, key: String, value: Any?) =
            preferences.putString2(key, preferences.gson.toJson(value), false)

        // Goes through putNullableInt, so a stored -1 reads back as null from getNullableInt.
        @JvmStatic
        fun putInt(preferences: PreferenceRepository, key: String, value: Int) = preferences.putNullableInt(key, value)

        // @JvmStatic exposes these companion helpers as static methods for Java callers; each one
        // forwards to the matching instance method.
        @JvmStatic
        fun putNullableBoolean(preferences: PreferenceRepository, key: String, value: Boolean?) =
            preferences.putNullableBoolean(key, value)

        @JvmStatic
        fun putNullableLong(preferences: PreferenceRepository, key: String, value: Long?) =
            preferences.putNullableLong(key, value)

        // A missing filter counts as valid; only incomplete continents and blank countries are rejected.
        @JvmStatic
        fun isValidLocation(locationFilter: LocationFilter?): Boolean = when (locationFilter) {
            is Continent -> locationFilter.serializedName.isNotEmpty() && locationFilter.name != 0 &&
                locationFilter.icon != 0 && locationFilter.countryCodes.isNotEmpty()
            is Country -> !locationFilter.code.isNullOrBlank()
            else -> true
        }
    }

    /**
     * Must stay before the next init block, whose default leaderboard type depends on sport
     * through getSportMode. If the key is missing or its JSON parses to null, sport keeps KITE.
     */
    init {
        // The sport chosen on the splash screen (stored under "selected_sport"), if one is stored.
        getString2(SELECTED_SPORT)?.let { gson.fromJson(it, Sport::class.java) }?.let { sport = it }
    }

    init {
        getSportMode()

        // With no stored type, the default comes from the sport's mode. If that is null, or the
        // stored JSON is the literal null, BIG_AIR is used. A stored but malformed value makes
        // Gson throw here, out of the constructor.
        leaderboardType = (if (getString2(SELECTED_LEADERBOARD_TYPE) == null) {
            getDefaultGameType()
        } else {
            gson.fromJson(getString2(SELECTED_LEADERBOARD_TYPE), GameType::class.java)
        }) ?: GameType.BIG_AIR

        // Falls back to ALL, the default game type, when the key is absent or holds JSON null.
        profileType =
            getString2(SELECTED_PROFILE_TYPE)?.let { gson.fromJson(getString2(SELECTED_PROFILE_TYPE), GameType::class.java) } ?: defaultGameType


        // Falls back to the KITE grouping in the same cases.
        groupingType =
            getString2(SELECTED_GROUPING_TYPE)?.let { gson.fromJson(getString2(SELECTED_GROUPING_TYPE), QuiverGroupingType::class.java) }
                ?: defaultGrouping
        deviceFlow.value = getString2(SELECTED_DEVICE)
        finishedOnboarding = getBoolean2(FINISHED_ONBOARDING)
        // The contains check keeps "never set" (null) apart from a stored false, which getBoolean2
        // alone would merge.
        garminEnabled = if (getPreferences().contains(GARMIN_ENABLED)) {
            getBoolean2(GARMIN_ENABLED)
        } else null
        selectedMetric.setValue(getSelectedMetric())

        // Remove preferences that are no longer used
        listOf(
            "pro_banner_hide_record_gps",
            "pro_mode_safety_enabled",
            "pro_last_sync",
            "pro_session_start_skip_remind_phone_protect",
            "woo_last_hardware_version",
            "ride_last_sync",
            "current_user"
        ).forEach { key ->
            if (getPreferences().contains(key)) remove(key)
        }

        // Runs after leaderboardType is assigned, because it builds suffixed leaderboard keys, and
        // after the obsolete-key cleanup above.
        checkLocationFilters()
    }

    /**
     * Wipes the whole preferences file, then writes back only the selected metric and the
     * onboarding flag from memory, so those two survive. Sport and device are reset in memory as
     * well, while the other fields keep their values. Call it from a main-thread coroutine, since
     * it calls LiveData.setValue after the IO switch returns.
     */
    suspend fun clearUserData() {
        clearBeacon()
        withContext(Dispatchers.IO) {
            // commit() writes synchronously, hence the IO dispatcher. Because it finishes before
            // the writes below, they land in the emptied file instead of being cleared.
            getPreferences().edit().clear().commit()
        }
        sport = null
        deviceFlow.value = null
        // SharedPreferences treats putString with null as removing the key.
        putString2(SELECTED_DEVICE, null, false)
        val metric = selectedMetric.value
        // If no metric was ever published, SELECTED_METRIC stays absent and getSelectedMetric
        // falls back to METRIC_SI.
        if (metric != null) {
            selectedMetric.setValue(metric)
            putString2(SELECTED_METRIC, gson.toJson(metric), false)
        }
        // Re-stores the in-memory onboarding flag, which is false if it was never set.
        putNullableBoolean(FINISHED_ONBOARDING, finishedOnboarding)
    }

    /**
     * Null longs remove their keys. The spot, kite and board type are instead overwritten with the
     * JSON text "null", which Gson reads back as null.
     */
    fun clearBeacon() {
        putNullableLong(BEACON_START, null)
        putJson(BEACON_SPOT, null)
        putString2(BEACON_KITE, gson.toJson(null as Any?), false)
        putString2(BEACON_BOARD_TYPE, gson.toJson(null as Any?), false)
        putNullableLong(LIVE_SESSION_ID, null)
    }

    /**
     * Reads the int stored for the current sport. An absent key or a stored -1 gives null, as does
     * a null sport or any sport without a mode key; other values go through DeviceModel.fromValue.
     */
    fun getSportMode() = sport?.let {
        when (sport) {
            Sport.KITE -> getNullableInt(KITE_MODE)
            Sport.WAKE -> getNullableInt(WAKE_MODE)
            Sport.SNOW -> getNullableInt(SNOW_MODE)
            else -> null
        }?.let { DeviceModel.fromValue(it) }
    }

    fun getDefaultGameType(): GameType? = getSportMode()?.let {
        // The mode's getValue() indexes this list: 0 gives BIG_AIR, 1 gives FREESTYLE, 2 gives
        // FREERIDE. Any other index, such as 3, gives null, which the init block turns into
        // BIG_AIR.
        listOf(GameType.BIG_AIR, GameType.FREESTYLE, GameType.FREERIDE).getOrNull(it.getValue())
    }

    /**
     * Only IMPERIAL_US gives imperial units; every other metric, including the METRIC_SI default,
     * gives metric units. A new converter is built on each call from the stored value, not from
     * selectedMetric.
     */
    fun createUnitConverter(): UnitConverter = when (getSelectedMetric()) {
        Metric.IMPERIAL_US -> ImperialUnitConverter()
        else -> MetricUnitConverter()
    }

    /** The units the rider chose, as the list holders and screens read them. */
    fun getDistanceUnit(): UnitConverter = createUnitConverter()

    /**
     * Parses SELECTED_METRIC as JSON on each call. An absent key or JSON null gives METRIC_SI, and
     * malformed JSON throws from Gson.
     */
    fun getSelectedMetric(): Metric = getString2(SELECTED_METRIC)?.let { gson.fromJson(getString2(SELECTED_METRIC), Metric::class.java) } ?: Metric.METRIC_SI

    /**
     * Checks continent, then country, then spot, and returns the first one stored. setFeedLocation
     * keeps at most one of them, so this order matters only for data written by other means.
     * Malformed JSON makes Gson throw, which checkLocationFilters catches.
     */
    fun getFeedLocationFilter(): LocationFilter? {
        val continent = getString2(FILTER_FEED_LOCATION_CONTINENT)
        if (continent != null) {
            return gson.fromJson(continent, Continent::class.java)
        }
        val country = getString2(FILTER_FEED_LOCATION_COUNTRY)
        if (country != null) {
            return gson.fromJson(country, Country::class.java)
        }
        val spot = getString2(FILTER_FEED_LOCATION_SPOT)
        if (spot != null) {
            return gson.fromJson(spot, Spot::class.java)
        }
        return null
    }

    /**
     * Uses the same order as the feed filter, but each key carries the current leaderboard type's
     * suffix, so the result depends on leaderboardType.
     */
    fun getLeaderboardLocationFilter(): LocationFilter? {
        val continent = getString2(leaderboardKey(FILTER_LEADERBOARD_LOCATION_CONTINENT))
        if (continent != null) {
            return gson.fromJson(continent, Continent::class.java)
        }
        val country = getString2(leaderboardKey(FILTER_LEADERBOARD_LOCATION_COUNTRY))
        if (country != null) {
            return gson.fromJson(country, Country::class.java)
        }
        val spot = getString2(leaderboardKey(FILTER_LEADERBOARD_LOCATION_SPOT))
        if (spot != null) {
            return gson.fromJson(spot, Spot::class.java)
        }
        return null
    }

    /**
     * Example: for a type whose serialized name is "x", FILTER_LEADERBOARD_DATE becomes
     * "filter_leaderboard_date_x".
     */
    fun leaderboardKey(key: String) = "${key}_${leaderboardType.getSerializedName()}"

    fun hasKey(key: String) = getPreferences().contains(key)

    /**
     * An absent key reads as false.
     */
    fun getBoolean2(key: String): Boolean = getPreferences().getBoolean(key, false)

    fun getNullableInt(key: String): Int? {
        // -1 marks absence, so both a missing key and a stored -1 give null.
        val value = getPreferences().getInt(key, -1)
        return if (value == -1) null else value
    }

    fun getNullableLong(key: String): Long? {
        // Uses the same -1 marker for longs.
        val value = getPreferences().getLong(key, -1L)
        return if (value == -1L) null else value
    }

    fun getString2(key: String): String? = getPreferences().getString(key, null)

    /**
     * The file name is the one Android's PreferenceManager uses for default preferences.
     * getSharedPreferences returns a cached instance per name, so calling this on every access
     * does not reopen the file.
     */
    fun getPreferences(): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Wraps deviceFlow in a new ReadonlyValueFlow on each call.
     */
    fun selectedDevice(): ReadonlyValueFlow = ReadonlyValueFlow(deviceFlow)

    /** The selected sensor's id as a flow, under the name the sensor check reads it by. */
    fun wooIdState(): ReadonlyValueFlow = selectedDevice()

    /**
     * Parses the stored JSON into the preference wrapper class and converts it with toVersion();
     * an absent key or JSON null gives null. The two methods below do the same for firmware and
     * netcore.
     */
    fun getBootloaderVersion(): BootloaderVersion? {
        val json = getString2(WOO_LAST_BOOTLOADER_VERSION) ?: return null
        return gson.fromJson(json, BootloaderVersionPreference::class.java)?.toVersion()
    }

    fun getFirmwareVersion(): DeviceInfo? {
        val json = getString2(WOO_LAST_FIRMWARE_VERSION) ?: return null
        return gson.fromJson(json, FirmwareVersionPreferenceAlias::class.java)?.toVersion()
    }

    fun getNetcoreVersion(): NetcoreVersion? {
        val json = getString2(WOO_LAST_NETCORE_VERSION) ?: return null
        return gson.fromJson(json, NetcoreVersionPreference::class.java)?.toVersion()
    }

    fun remove(key: String) {
        // apply() updates memory at once and writes to disk in the background.
        getPreferences().edit().remove(key).apply()
    }

    /**
     * A null value removes the key rather than storing a marker; the long, boolean and float
     * variants below behave the same way.
     */
    fun putNullableInt(key: String, value: Int?) {
        (if (value == null) getPreferences().edit().remove(key) else getPreferences().edit().putInt(key, value)).apply()
    }

    fun putNullableLong(key: String, value: Long?) {
        (if (value == null) getPreferences().edit().remove(key) else getPreferences().edit().putLong(key, value)).apply()
    }

    fun putNullableBoolean(key: String, value: Boolean?) {
        (if (value == null) getPreferences().edit().remove(key) else getPreferences().edit().putBoolean(key, value)).apply()
    }

    fun putNullableFloat(key: String, value: Float?) {
        (if (value == null) getPreferences().edit().remove(key) else getPreferences().edit().putFloat(key, value)).apply()
    }

    /**
     * Unlike the nullable primitive writers, a null value is stored as the JSON text "null"
     * instead of removing the key, and readers that parse it get null.
     */
    fun putJson(key: String, value: Selectable?) {
        putString2(key, gson.toJson(value), false)
    }

    /**
     * commit writes synchronously and its success result is ignored; otherwise apply writes in the
     * background. A null value removes the key.
     */
    fun putString2(key: String, value: String?, commit: Boolean) {
        val editor = getPreferences().edit().putString(key, value)
        if (commit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    /**
     * Runs three passes in a fixed order: validate the feed and leaderboard location filters,
     * validate both hashtags, then move legacy unsuffixed leaderboard filters under the current
     * type's key. Because the move comes last, a legacy leaderboard location or hashtag moved here
     * is checked by the first two passes only at the next construction.
     */
    private fun checkLocationFilters() {
        // Clear stored location filters that can't be read or are incomplete.
        try {
            val feedLocationFilter = getFeedLocationFilter()
            if (!isValidLocation(feedLocationFilter)) {
                // setFeedLocation(null) removes all three feed location keys, not only the one
                // that failed.
                setFeedLocation(null)
            }
        } catch (ex: IllegalStateException) {
            // Gson's parse errors are JsonParseException subclasses. IllegalStateException is
            // caught too, and both lead to the same reset as an invalid filter.
            setFeedLocation(null)
        } catch (ex: JsonParseException) {
            setFeedLocation(null)
        }

        try {
            val feedLocationFilter = getLeaderboardLocationFilter()
            // Validates only the filter stored under the current leaderboard type; filters stored
            // for other types are not checked.
            if (!isValidLocation(feedLocationFilter)) {
                setLeaderboardLocation(null)
            }
        } catch (ex: IllegalStateException) {
            setLeaderboardLocation(null)
        } catch (ex: JsonParseException) {
            setLeaderboardLocation(null)
        }

        // Same check for the stored hashtags.
        try {
            val feedHashtag = getString2(FILTER_FEED_HASHTAG)?.let { gson.fromJson(it, Hashtag::class.java) }
            // Null covers both an absent key and a hashtag without text; in either case the key is
            // rewritten as the JSON text "null".
            if (feedHashtag?.getText().isNullOrBlank()) {
                putJson(FILTER_FEED_HASHTAG, null)
            }
        } catch (ex: IllegalStateException) {
            putJson(FILTER_FEED_HASHTAG, null)
        } catch (ex: JsonParseException) {
            putJson(FILTER_FEED_HASHTAG, null)
        }

        try {
            val leaderboardHashtag = getString2(leaderboardKey(FILTER_LEADERBOARD_HASHTAG))?.let { gson.fromJson(it, Hashtag::class.java) }
            if (leaderboardHashtag?.getText().isNullOrBlank()) {
                putJson(leaderboardKey(FILTER_LEADERBOARD_HASHTAG), null)
            }
        } catch (ex: IllegalStateException) {
            putJson(leaderboardKey(FILTER_LEADERBOARD_HASHTAG), null)
        } catch (ex: JsonParseException) {
            putJson(leaderboardKey(FILTER_LEADERBOARD_HASHTAG), null)
        }

        // Move old leaderboard filters to keys that include the selected leaderboard type.
        if (hasKey(FILTER_LEADERBOARD_DATE)) {
            // Each legacy key is read, removed and rewritten under leaderboardKey. For example,
            // with a type whose serialized name is "x", an int under "filter_leaderboard_date"
            // moves to "filter_leaderboard_date_x". Absent keys are left alone; date, age and
            // weight move as ints, and the rest move as strings.
            val date = getNullableInt(FILTER_LEADERBOARD_DATE)
            remove(FILTER_LEADERBOARD_DATE)
            putNullableInt(leaderboardKey(FILTER_LEADERBOARD_DATE), date)
        }
        if (hasKey(FILTER_LEADERBOARD_METRIC)) {
            val metric = getString2(FILTER_LEADERBOARD_METRIC)
            remove(FILTER_LEADERBOARD_METRIC)
            putString2(leaderboardKey(FILTER_LEADERBOARD_METRIC), metric, false)
        }
        if (hasKey(FILTER_LEADERBOARD_TARGET)) {
            val target = getString2(FILTER_LEADERBOARD_TARGET)
            remove(FILTER_LEADERBOARD_TARGET)
            putString2(leaderboardKey(FILTER_LEADERBOARD_TARGET), target, false)
        }
        if (hasKey(FILTER_LEADERBOARD_GENDER)) {
            val gender = getString2(FILTER_LEADERBOARD_GENDER)
            remove(FILTER_LEADERBOARD_GENDER)
            putString2(leaderboardKey(FILTER_LEADERBOARD_GENDER), gender, false)
        }
        if (hasKey(FILTER_LEADERBOARD_HASHTAG)) {
            val hashtag = getString2(FILTER_LEADERBOARD_HASHTAG)
            remove(FILTER_LEADERBOARD_HASHTAG)
            putString2(leaderboardKey(FILTER_LEADERBOARD_HASHTAG), hashtag, false)
        }
        if (hasKey(FILTER_LEADERBOARD_BOARD_TYPE)) {
            val type = getString2(FILTER_LEADERBOARD_BOARD_TYPE)
            remove(FILTER_LEADERBOARD_BOARD_TYPE)
            putString2(leaderboardKey(FILTER_LEADERBOARD_BOARD_TYPE), type, false)
        }
        if (hasKey(FILTER_LEADERBOARD_NATIONALITY)) {
            val nationality = getString2(FILTER_LEADERBOARD_NATIONALITY)
            remove(FILTER_LEADERBOARD_NATIONALITY)
            putString2(leaderboardKey(FILTER_LEADERBOARD_NATIONALITY), nationality, false)
        }
        if (hasKey(FILTER_LEADERBOARD_AGE)) {
            val age = getNullableInt(FILTER_LEADERBOARD_AGE)
            remove(FILTER_LEADERBOARD_AGE)
            putNullableInt(leaderboardKey(FILTER_LEADERBOARD_AGE), age)
        }
        if (hasKey(FILTER_LEADERBOARD_WEIGHT)) {
            val weight = getNullableInt(FILTER_LEADERBOARD_WEIGHT)
            remove(FILTER_LEADERBOARD_WEIGHT)
            putNullableInt(leaderboardKey(FILTER_LEADERBOARD_WEIGHT), weight)
        }
        if (hasKey(FILTER_LEADERBOARD_LOCATION_CONTINENT)) {
            val locationContinent = getString2(FILTER_LEADERBOARD_LOCATION_CONTINENT)
            remove(FILTER_LEADERBOARD_LOCATION_CONTINENT)
            putString2(leaderboardKey(FILTER_LEADERBOARD_LOCATION_CONTINENT), locationContinent, false)
        }
        if (hasKey(FILTER_LEADERBOARD_LOCATION_COUNTRY)) {
            val locationCountry = getString2(FILTER_LEADERBOARD_LOCATION_COUNTRY)
            remove(FILTER_LEADERBOARD_LOCATION_COUNTRY)
            putString2(leaderboardKey(FILTER_LEADERBOARD_LOCATION_COUNTRY), locationCountry, false)
        }
        if (hasKey(FILTER_LEADERBOARD_LOCATION_SPOT)) {
            val locationSpot = getString2(FILTER_LEADERBOARD_LOCATION_SPOT)
            remove(FILTER_LEADERBOARD_LOCATION_SPOT)
            putString2(leaderboardKey(FILTER_LEADERBOARD_LOCATION_SPOT), locationSpot, false)
        }
    }

    /**
     * Removes all three feed location keys first, so at most one is stored and a leftover
     * continent cannot shadow a newly set country. A null filter, or any type other than the
     * three, returns after the removals and so only clears.
     */
    fun setFeedLocation(locationFilter: LocationFilter?) {
        remove(FILTER_FEED_LOCATION_CONTINENT)
        remove(FILTER_FEED_LOCATION_COUNTRY)
        remove(FILTER_FEED_LOCATION_SPOT)
        val filterKey = when (locationFilter) {
            is Continent -> FILTER_FEED_LOCATION_CONTINENT
            is Country -> FILTER_FEED_LOCATION_COUNTRY
            is Spot -> FILTER_FEED_LOCATION_SPOT
            else -> return
        }
        putJson(filterKey, locationFilter)
    }

    /**
     * Same as setFeedLocation, but only for the current leaderboard type's keys; other types keep
     * their locations.
     */
    fun setLeaderboardLocation(locationFilter: LocationFilter?) {
        remove(leaderboardKey(FILTER_LEADERBOARD_LOCATION_CONTINENT))
        remove(leaderboardKey(FILTER_LEADERBOARD_LOCATION_COUNTRY))
        remove(leaderboardKey(FILTER_LEADERBOARD_LOCATION_SPOT))
        val filterKey = when (locationFilter) {
            is Continent -> leaderboardKey(FILTER_LEADERBOARD_LOCATION_CONTINENT)
            is Country -> leaderboardKey(FILTER_LEADERBOARD_LOCATION_COUNTRY)
            is Spot -> leaderboardKey(FILTER_LEADERBOARD_LOCATION_SPOT)
            else -> return
        }
        putJson(filterKey, locationFilter)
    }

    fun setLeaderboardMetric(metricType: LeaderboardMetricType) {
        // Stored as JSON under the current type's key.
        putString2(leaderboardKey(FILTER_LEADERBOARD_METRIC), gson.toJson(metricType), false)
    }

    /** Writes stored values as JSON and reads them back. */
    @JvmField
    val serializer = PreferenceSerializer(gson)

    val json: Gson get() = gson

    /**
     * Reading and writing change only the sport field; the stored selected_sport value is not
     * rewritten here.
     */
    var selectedSport: Sport?
        get() = sport
        set(value) {
            sport = value
        }

    /** Whether the onboarding screens were gone through; kept under "finished_onboarding". */
    var hasCompletedOnboarding: Boolean
        get() = finishedOnboarding
        set(value) {
            // Unlike the neighbouring setters, this one also persists the value.
            finishedOnboarding = value
            putNullableBoolean(FINISHED_ONBOARDING, value)
        }

    var selectedProfileType: GameType
        get() = profileType
        set(value) {
            profileType = value
        }

    var isGarminEnabled: Boolean?
        get() = garminEnabled
        /**
         * On the JVM, a Kotlin property named isGarminEnabled gets a setter named
         * setGarminEnabled, which would clash with the setter of garminEnabled; the JvmName avoids
         * that clash.
         */
        @JvmName("setGarminEnabledFlag") set(value) {
            garminEnabled = value
        }

    /**
     * Exposes the mutable flow itself. Setting its value changes what observers see but does not
     * write SELECTED_DEVICE.
     */
    val selectedDevice: MutableValueFlow get() = deviceFlow

    /** The versions the connected sensor last reported: firmware, bootloader and netcore. */
    val lastConnectedFirmwareInfo: DeviceInfo? get() = getFirmwareVersion()

    /**
     * Reads WOO_LAST_BOOTLOADER_VERSION on each access.
     */
    val appVersion: BootloaderVersion? get() = getBootloaderVersion()

    /**
     * Without the rename, the getter would be getFirmwareVersion(), which clashes on the JVM with
     * the function of that name that returns DeviceInfo.
     */
    @get:JvmName("getLastNetcoreVersion")
    val firmwareVersion: NetcoreVersion? get() = getNetcoreVersion()

    /** The key of each preference that changes, for the screens that redraw their filters. */
    val preferenceChanges = MutableLiveData<String?>()

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly. postValue lets it
     * run on any thread, and when keys change faster than the main thread delivers them, observers
     * may see only the last one.
     */
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        preferenceChanges.postValue(key)
    }

    init {
        // Registered after the earlier init blocks, so the deletions and migrations done during
        // construction happen before it is listening.
        getPreferences().registerOnSharedPreferenceChangeListener(changeListener)
    }

    /**
     * The members from here down to asStateFlow are further names for the methods above and behave
     * the same way.
     */
    fun getString(key: String): String? = getString2(key)

    fun getBoolean(key: String): Boolean = getBoolean2(key)

    /**
     * Unlike SharedPreferences.getInt, this returns null for an absent key or a stored -1.
     */
    fun getInt(key: String): Int? = getNullableInt(key)

    fun put(key: String, value: String?, commit: Boolean) = putString2(key, value, commit)

    /**
     * The value is non-null here, so these always store rather than remove.
     */
    fun put(key: String, value: Boolean) = putNullableBoolean(key, value)

    fun putString(key: String, value: String?, commit: Boolean) = putString2(key, value, commit)

    fun save(key: String, value: String?, commit: Boolean) = putString2(key, value, commit)

    fun putBoolean(key: String, value: Boolean) = putNullableBoolean(key, value)

    fun keyFor(key: String) = leaderboardKey(key)

    /**
     * Returns the feed location filter, not the leaderboard one.
     */
    fun getLocationFilter(): LocationFilter? = getFeedLocationFilter()

    /** The id of the selected sensor, read-only. */
    fun createDeviceStateFlow(): ReadonlyValueFlow = selectedDevice()

    /**
     * Returns the selected-device flow, like the members around it.
     */
    fun lastSyncedFlow(): ReadonlyValueFlow = selectedDevice()

    fun asStateFlow(): ReadonlyValueFlow = selectedDevice()

    /** Forgets the selected sensor (on logout). */
    fun resetDeviceSelection() {
        // Clears the in-memory id and removes the stored one, so the next construction starts with
        // no device.
        deviceFlow.value = null
        putString2(SELECTED_DEVICE, null, false)
    }

    /** resetDeviceSelection in the form the compiled continuation (LoadContinuation2) calls it. */
    fun resetDeviceSelection(continuation: kotlin.coroutines.Continuation<*>): Any {
        resetDeviceSelection()
        return Unit
    }

    fun clearBeaconState() = clearBeacon()

    // The pro session in progress (the pro ride screen and its location service)

    /** The preferences themselves, for the flags the pro ride reads by key. */
    val sharedPreferences: SharedPreferences
        get() = getPreferences()

    /** The kind of pro session last started, or null before the first. */
    val lastSessionSelection: app.core.common.ui.session.SessionType?
        get() = getString2(PRO_SESSION_TYPE)?.let { name ->
            app.core.common.ui.session.SessionType.values().firstOrNull { it.name == name }
        }

    /** When the pro session in progress started (ms), or null when none runs. */
    val currentSessionStart: Long?
        get() = getNullableLong(PRO_SESSION_START)

    /** The live session (beacon) id the ride's positions are synced to. */
    val liveSessionId: Long?
        get() = getNullableLong(LIVE_SESSION_ID)

    /** Whether the safety contacts follow the pro session in progress. */
    fun isSafetyModeActive(): Boolean = getBoolean2(PRO_SESSION_SAFETY)

    /** Whether the pro session in progress is shared live. */
    fun isLiveSharingActive(): Boolean = getBoolean2(PRO_SESSION_LIVE_SHARING)

    /** Whether a pro session is being recorded, so that its positions are kept. */
    fun isLiveModeActive(): Boolean = currentSessionStart != null

    /** Whether the main screen offers to return to the pro ride. */
    fun setShowProRideHomeButton(show: Boolean) = putNullableBoolean(PRO_RIDE_HOME_BUTTON, show)

    /** Ends the pro session in progress: its positions are no longer kept or shared. */
    fun clearProSession() {
        // Removing the start time makes isLiveModeActive false; the session type and the home
        // button flag are kept.
        putNullableLong(PRO_SESSION_START, null)
        putNullableBoolean(PRO_SESSION_SAFETY, null)
        putNullableBoolean(PRO_SESSION_LIVE_SHARING, null)
    }

    /** Starts the pro session the start screen chose: it runs from now. */
    fun startProSession() = putNullableLong(PRO_SESSION_START, System.currentTimeMillis())

    /** Ends the live sharing and the safety following of the pro session in progress. */
    fun stopProSessionSharing() {
        // The start time is kept, so isLiveModeActive stays true.
        putNullableBoolean(PRO_SESSION_SAFETY, null)
        putNullableBoolean(PRO_SESSION_LIVE_SHARING, null)
    }
}

/**
 * Keys for the pro session, declared at file level and private to this file, so only code here
 * reads and writes them.
 */
private const val PRO_SESSION_TYPE = "pro_session_type"
private const val PRO_SESSION_START = "pro_session_start"
private const val PRO_SESSION_SAFETY = "pro_session_safety"
private const val PRO_SESSION_LIVE_SHARING = "pro_session_live_sharing"
private const val PRO_RIDE_HOME_BUTTON = "pro_ride_home_button"

/** The leaderboard type's name, as the keys of its stored filters carry it. */
private fun GameType.getSerializedName() = serializedName
