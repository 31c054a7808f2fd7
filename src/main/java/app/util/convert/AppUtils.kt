/*
 * Turns stored JSON strings into model objects with Gson, opens the app's container screens with
 * filter extras, and builds clickable post text with spans for the author, tagged users and
 * hashtags. It also holds helpers for DataStore migrations, Sentry event output, Kotlin reflection
 * class lookups, Lottie color values and a cloud-messaging task continuation. Almost everything
 * sits in the companion object as static functions. For post text, bindPostText feeds session
 * fields to bindSpannableText, which builds one string while recording span ranges, then calls
 * findMatches to place tagging and hashtag spans at offsets shifted by where the text starts. The
 * one piece of shared mutable state is the cached requestManager, built on first use under LOCK.
 */
package app.util.convert

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import app.base.BindingFragment
import containertype.ContainerType
import app.di.BuildTypeChecks
import app.image.ImageRequestManager
import app.model2.AchievementCelebrates
import app.model2.Achievements
import app.model2.DataModel
import app.model2.DateType
import app.model2.Hashtag
import app.model2.Id
import app.model2.Session
import app.model2.Spot
import app.model2.Tack
import app.model2.Tagging
import app.model2.TrackingPoint
import app.model2.User
import app.quiver4.QuiverKite
import app.text.LinkSpan
import app.text.SpanInfo
import app.text.SpannablePart
import units.Dimensions.dpToPx

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.LeaderboardMetricType
import com.zalbevio.woo.data.repository.local.StringTypeConvertersAchievementCelebratesInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersAchievementsInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersAirsInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersBoardTypeInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersGameTypeInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersIdInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersPicturesInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersQuiverKiteInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersStringsInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersTacksInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersTaggingsInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersTaggingsInlinedFromJsonClosure2
import com.zalbevio.woo.data.repository.local.StringTypeConvertersTrackingPointsInlinedFromJsonClosure
import com.zalbevio.woo.data.repository.local.StringTypeConvertersUserDetailsListInlinedFromJsonClosure
import com.zalbevio.woo.feature.container.ContainerActivity
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagActivity

import io.sentry.ILogger
import io.sentry.SentryBaseEvent
import io.sentry.ObjectWriter
import io.sentry.SentryOptions

import java.io.IOException
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/**
 * Implements the Play Services Continuation so an instance can be passed to Task.continueWith;
 * then turns the finished task's Bundle into a cloud message, and the companion instances below
 * are plain AppUtils objects.
 */
class AppUtils :
    com.google.android.gms.tasks.Continuation<Bundle, Any?> {

    companion object {
        /**
         * Cached image manager: null until getGlideManager first runs, then reused for every later
         * call.
         */
        var requestManager: ImageRequestManager? = null

        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val COLOR_PARSER = AppUtils()

        @JvmField
        val TRANSPORT_FACTORY = AppUtils()

        @JvmField
        val TASK_CONTINUATION = AppUtils()

        @JvmField
        val INT_CHECK = AppUtils()

        @JvmField
        val NO_OP = AppUtils()

        /**
         * Monitor object that getGlideManager synchronizes on while it creates requestManager.
         */
        @JvmField
        val LOCK = AppUtils()

        @JvmField
        val SERIALIZER = AppUtils()

        @JvmField
        val INITIALIZER = AppUtils()

        @JvmField
        val MAPPER = AppUtils()

        /**
         * The object that c and g return whatever their arguments.
         */
        @JvmField
        val FALLBACK = AppUtils()

        @JvmStatic
        fun parseStringList(json: String?): List<String>? = parseStrings(json)

        @JvmStatic
        fun parseQuiver(json: String?): QuiverKite? = parseQuiverKite(json)

        @JvmStatic
        fun parseAchievementList(json: String?): List<AchievementCelebrates>? = parseAchievementCelebrates(json)

        @JvmStatic
        fun parseTopUsersLikes(json: String?): List<User>? = parseUserDetailsList(json)

        /**
         * Goes through getGlideManager, so every caller shares the same cached manager.
         */
        @JvmStatic
        fun imageLoader(context: Context): ImageRequestManager = getGlideManager(context)

        @JvmStatic
        fun openUserProfile(context: Context?, userId: String?) = openProfile(context, userId)

        // The forms the Java callers use: the mask of the parameters left at their defaults comes last
        @JvmStatic
        fun openLeaderboard(
            context: Context?, gameType: GameType?, dateType: DateType?, metricType: LeaderboardMetricType?,
            hashtag: Hashtag?, spot: Spot?, mask: Int
        ) = openLeaderboard(context, gameType, dateType, metricType, hashtag, spot)

        @JvmStatic
        fun openHashtagSearch(fragment: BindingFragment<*, *>, focusDirect: Boolean, mask: Int) =
            openHashtagSearch(fragment, focusDirect)

        @JvmStatic
        fun createSpan(action: () -> Unit, bold: Boolean, mask: Int): LinkSpan = createSpan(action, bold)

        // DataStore's migrations: each one that applies migrates the data in turn and leaves its clean-up for later
        @Suppress("UNCHECKED_CAST")
        private suspend fun runMigrations(list: List<*>, cleanUps: MutableList<suspend () -> Unit>, startingData: Any?): Any? {
            // The data threads through the loop: each applicable migration receives the output of
            // the previous one.
            var data = startingData
            for (migration in list as List<androidx.datastore.core.DataMigration<Any?>>) {
                if (migration.shouldMigrate(data)) {
                    // The clean-up is only queued here; createHandler runs it once the updater has
                    // returned.
                    cleanUps.add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            return data
        }

        @JvmStatic
        fun parsePictures(json: String?): List<DataModel>? {
            // Null input gives null without calling Gson; otherwise the closure's type property
            // tells Gson the target type, and malformed JSON makes Gson throw JsonSyntaxException.
            // The other parse functions below follow the same pattern with their own closure type.
            val type = StringTypeConvertersPicturesInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @JvmStatic
        fun parseQuiverKite(json: String?): QuiverKite? {
            val type = StringTypeConvertersQuiverKiteInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @Throws(IOException::class)
        fun serializeEvent(event: SentryBaseEvent, writer: ObjectWriter, logger: ILogger) {
            val jsonWriter = writer
            // Optional fields are written only when present, so the output has no keys with null
            // values; the key order is the order of these blocks.
            if (event.eventId != null) {
                jsonWriter.name("event_id")
                jsonWriter.value(logger, event.eventId)
            }
            // Contexts are written every time, even when nothing else is.
            jsonWriter.name("contexts")
            jsonWriter.value(logger, event.contexts)
            if (event.sdk != null) {
                jsonWriter.name("sdk")
                jsonWriter.value(logger, event.sdk)
            }
            if (event.request != null) {
                jsonWriter.name("request")
                jsonWriter.value(logger, event.request)
            }
            // An empty tags map is skipped like a null one; breadcrumbs and extras below follow
            // the same rule.
            if (!event.tags.isNullOrEmpty()) {
                jsonWriter.name("tags")
                jsonWriter.value(logger, event.tags)
            }
            if (event.release != null) {
                jsonWriter.name("release")
                // String fields use the plain value overload, while object fields go through the
                // overload that takes the logger.
                jsonWriter.value(event.release)
            }
            if (event.environment != null) {
                jsonWriter.name("environment")
                jsonWriter.value(event.environment)
            }
            if (event.platform != null) {
                jsonWriter.name("platform")
                jsonWriter.value(event.platform)
            }
            if (event.user != null) {
                jsonWriter.name("user")
                jsonWriter.value(logger, event.user)
            }
            if (event.serverName != null) {
                jsonWriter.name("server_name")
                jsonWriter.value(event.serverName)
            }
            if (event.dist != null) {
                jsonWriter.name("dist")
                jsonWriter.value(event.dist)
            }
            if (!event.breadcrumbs.isNullOrEmpty()) {
                jsonWriter.name("breadcrumbs")
                jsonWriter.value(logger, event.breadcrumbs)
            }
            if (event.debugMeta != null) {
                jsonWriter.name("debug_meta")
                jsonWriter.value(logger, event.debugMeta)
            }
            if (!event.extras.isNullOrEmpty()) {
                jsonWriter.name("extra")
                jsonWriter.value(logger, event.extras)
            }
        }

        @JvmStatic
        fun parseStrings(json: String?): List<String>? {
            val type = StringTypeConvertersStringsInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @JvmStatic
        fun parseTacks(json: String?): List<Tack>? {
            val type = StringTypeConvertersTacksInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @JvmStatic
        fun parseTaggings(json: String?): List<Tagging>? {
            // Declared var because the catch block swaps in the second type.
            var type = StringTypeConvertersTaggingsInlinedFromJsonClosure().type
            return try {
                json?.let { Gson().fromJson(it, type) }
            } catch (e: JsonSyntaxException) {
                // On a syntax error the same JSON is read again with the second closure's type; if
                // that also fails, the exception propagates to the caller.
                type = StringTypeConvertersTaggingsInlinedFromJsonClosure2().type
                json?.let { Gson().fromJson(it, type) }
            }
        }

        @JvmStatic
        fun parseTrackingPoints(json: String?): List<TrackingPoint>? {
            val type = StringTypeConvertersTrackingPointsInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @JvmStatic
        fun parseUserDetailsList(json: String?): List<User>? {
            val type = StringTypeConvertersUserDetailsListInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        // Runs every collected clean-up; the first failure is rethrown with later ones suppressed into it
        @JvmStatic
        @JvmName("invokeAllSuspend")
        suspend fun createHandler(owner: AppUtils, list: List<*>, updater: suspend (suspend (Any?) -> Any?) -> Any?) {
            // Fills with one clean-up per migration that applied, in the order they ran.
            val unique = ArrayList<suspend () -> Unit>()
            // The updater receives a function that runs all migrations on its current data and
            // returns the result. If the updater throws, the exception leaves here and none of the
            // queued clean-ups run.
            updater { startingData -> runMigrations(list, unique, startingData) }

            var caughtException: Throwable? = null
            // Keeps going after a failure, so every clean-up gets its turn before anything is
            // thrown.
            unique.forEach { callback ->
                try {
                    callback()
                } catch (e: Throwable) {
                    when {
                        caughtException == null -> caughtException = e
                        else -> caughtException?.addSuppressed(e)
                    }
                }
            }
            caughtException?.let { throw it }
        }

        @JvmStatic
        fun parseAchievementCelebrates(json: String?): List<AchievementCelebrates>? {
            val type = StringTypeConvertersAchievementCelebratesInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @JvmStatic
        fun parseAchievements(json: String?): Achievements? {
            val type = StringTypeConvertersAchievementsInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @JvmStatic
        fun parseAirs(json: String?): List<Int>? {
            val type = StringTypeConvertersAirsInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @JvmStatic
        fun parseBoardType(json: String?): BoardType? {
            val type = StringTypeConvertersBoardTypeInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        fun toReadOnlyType(descriptor: ClassDescriptor): ClassDescriptor {
            val fqName = DescriptorUtils.getFqName(descriptor)
            // Looks the name up in the read-only-to-mutable map; a name with no entry throws
            // IllegalArgumentException instead of returning null.
            val mapped = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(fqName)
                ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
            // Resolves the mapped name against the same built-ins that the given descriptor
            // belongs to.
            return DescriptorUtilsKt.getBuiltIns(descriptor).getBuiltInClassByFqName(mapped)
        }

        @JvmStatic
        fun createSpan(action: () -> Unit, bold: Boolean = false): LinkSpan {
            return LinkSpan(action, bold, null)
        }

        @JvmStatic
        fun toJson(id: Id?): String? {
            // A null id gives null instead of the JSON string "null".
            return if (id == null) null else Gson().toJson(id)
        }

        @JvmStatic
        fun parseGameType(json: String?): GameType? {
            val type = StringTypeConvertersGameTypeInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        fun findMatches(string: String, itemValue: String?): List<SpannablePart> {
            // A null value has nothing to match, so no parts are returned.
            if (itemValue == null) return emptyList()

            // Escape special regex characters in the itemValue
            val escapedValue = Regex.escape(itemValue.lowercase())

            // Only match values followed by whitespace, hashtag, or end of string
            val regex = "($escapedValue)(?=\\s|#|$)".toRegex()
            // Both sides are lowercased, so the match ignores case, and the returned indices are
            // positions in the lowercased string. Only the character after a match is checked;
            // what comes before it is not.
            val input = string.lowercase()

            // For example, "Great #Kite day" with "#kite" matches at range 6..10 and yields
            // SpannablePart(6, 11), since the end is exclusive.
            return regex.findAll(input).map { result ->
                SpannablePart(result.range.first, result.range.last + 1)
            }.toList()
        }

        @JvmStatic
        fun parseId(json: String?): Id? {
            val type = StringTypeConvertersIdInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @JvmStatic
        fun getGlideManager(context: Context): ImageRequestManager {
            // Returns the cached manager without locking when it exists; otherwise it checks again
            // inside the lock, so callers waiting on the lock reuse the instance created by the
            // first one.
            return requestManager ?: synchronized(LOCK) {
                // Built from the application context, so the cached manager does not hold on to
                // the context that was passed in.
                requestManager ?: context.applicationContext.let {
                    ImageRequestManager(it)
                }.also { requestManager = it }
            }
        }

        fun findBuiltInClass(owner: AppUtils, fqName: FqName, builtIns: KotlinBuiltIns): ClassDescriptor? {
            // Maps a Java class name to its Kotlin class id; names with no mapping give null
            // instead of a descriptor.
            val classId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName)
            return if (classId != null) builtIns.getBuiltInClassByFqName(classId.asSingleFqName()) else null
        }

        @JvmStatic
        fun openFeedForSpot(context: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?, spot: Spot?) {
            // A null context starts nothing. The container activity reads container_type to choose
            // the screen, here the feed filtered by spot.
            context?.startActivity(
                Intent(context, ContainerActivity::class.java).apply {
                    bundleOf(
                        "container_type" to ContainerType.FEED,
                        "filter_spot" to spot,
                        "container_back_enabled" to true
                    ).let { putExtras(it) }
                }
            )
        }

        @JvmStatic
        fun openLeaderboard(
            context: Context?,
            gameType: GameType? = null,
            dateType: DateType? = null,
            metricType: LeaderboardMetricType? = null,
            hashtag: Hashtag? = null,
            spot: Spot? = null
        ) {
            // Filters left at their null defaults still go into the bundle, as keys with null
            // values.
            context?.startActivity(
                Intent(context, ContainerActivity::class.java).apply {
                    bundleOf(
                        "container_type" to ContainerType.LEADERBOARD,
                        "filter_game_type" to gameType,
                        "filter_date_type" to dateType,
                        "filter_metric" to metricType,
                        "filter_hashtag" to hashtag,
                        "filter_spot" to spot,
                        "container_back_enabled" to true
                    ).let { putExtras(it) }
                }
            )
        }

        @JvmStatic
        fun openMap(context: Context?, spot: Spot?) {
            context?.startActivity(
                Intent(context, ContainerActivity::class.java).apply {
                    bundleOf(
                        "container_type" to ContainerType.MAP,
                        "spot" to spot,
                        "container_back_enabled" to true
                    ).let { putExtras(it) }
                }
            )
        }

        @JvmStatic
        fun openProfile(context: Context?, userId: String?) {
            context?.startActivity(
                Intent(context, ContainerActivity::class.java).apply {
                    bundleOf(
                        "container_type" to ContainerType.PROFILE,
                        "user_id" to userId,
                        "container_back_enabled" to true
                    ).let { putExtras(it) }
                }
            )
        }

        @JvmStatic
        fun openProfileForUser(context: Context?, id: Id?) {
            // A null id still opens the profile screen, with a null user_id extra.
            openProfile(context, id?.value)
        }

        @JvmStatic
        fun openHashtagSearch(fragment: BindingFragment<*, *>, focusDirect: Boolean = false) {
            // Does nothing while the fragment is not attached to a context.
            fragment.context?.let {
                val intent = Intent(fragment.context, SelectHashtagActivity::class.java).apply {
                    putExtra("search_focus_direct", focusDirect)
                    putExtra("search_is_add", false)
                }

                // Started for a result, so the chosen hashtag comes back to this fragment with
                // request code 1006.
                fragment.startActivityForResult(intent, 1006)
            }
        }

        @JvmStatic
        fun bindPostText(
            view: TextView,
            session: Session?,
            showUser: Boolean,
            onProfile: (id: String?) -> Unit,
            onHashtag: (hashtag: Hashtag, session: Session?) -> Unit,
        ) {
            bindSpannableText(
                view = view,
                showUser = showUser,
                userId = session?.user?.value,
                userName = session?.fullUserName,
                isPro = session?.userPro,
                text = if (BuildTypeChecks.isDebugBuild) "[${session?.firmwareVersion}] ${session?.description.orEmpty()}" else session?.description,
                taggings = session?.taggings,
                hashtags = session?.hashtagItems,
                onProfile = onProfile,
                onHashtag = { hashtag -> onHashtag(hashtag, session) }
            )
        }

        @JvmStatic
        fun bindSpannableText(
            view: TextView,
            showUser: Boolean,
            userId: String?,
            userName: String?,
            isPro: Boolean?,
            text: String?,
            taggings: List<Tagging>?,
            hashtags: List<Hashtag>?,
            onProfile: (id: String?) -> Unit,
            onHashtag: (hashtag: Hashtag) -> Unit,
        ) {
            val spanBuilder = StringBuilder()
            val spanList = mutableListOf<SpanInfo>()

            // A blank name adds neither text nor span. The bold profile link covers exactly the
            // name, starting at index 0.
            if (showUser && !userName.isNullOrBlank()) {
                spanBuilder.append(userName)
                spanList.add(
                    SpanInfo(
                        LinkSpan(
                            { onProfile(userId) },
                            true,
                            ContextCompat.getColor(view.context, R.color.text_dark)
                        ),
                        0,
                        userName.length,
                    )
                )

                // Separates the name from the pro icon or the post text.
                spanBuilder.append(" ")
            }

            // The icon needs both showUser and an explicit true; a null isPro counts as not pro.
            if (showUser && isPro == true) {
                // The length of the builder so far, for example 4 after "Ana ".
                val iconStart = SpannableString(spanBuilder).length
                val drawable = ContextCompat.getDrawable(view.context, R.drawable.ic_pro_label)
                if (drawable != null) {
                    spanBuilder.append(" ")
                    spanBuilder.append(" ")
                    // Sets fixed icon bounds, converted from dp, before the drawable goes into the
                    // span.
                    drawable.setBounds(0, 0, dpToPx(33), dpToPx(16))
                    val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                    // The image covers only the first of the two added spaces. For "Ana " that is
                    // range 4..5, and the second space separates the icon from the text.
                    spanList.add(
                        SpanInfo(
                            span,
                            iconStart,
                            iconStart + 1
                        )
                    )
                }
            }

            if (!text.isNullOrBlank()) {
                // Offset that every tagging and hashtag match is shifted by; it is 6 after "Ana "
                // plus the two icon spaces.
                val startIndex = SpannableString(spanBuilder).length
                spanBuilder.append(text)

                if (taggings != null) {
                    // Each tagging's text can match several times, and every match becomes a link
                    // that opens that tagged user's profile.
                    taggings.forEach { item ->
                        findMatches(text, item.text).forEach { match ->
                            spanList.add(
                                SpanInfo(
                                    createSpan({ onProfile(item.userId) }),
                                    startIndex + match.start,
                                    startIndex + match.end
                                )
                            )
                        }
                    }
                }

                if (hashtags != null) {
                    // The hashtag's display string is matched the same way; overlapping tagging
                    // and hashtag ranges both keep their spans.
                    hashtags.forEach { item ->
                        findMatches(text, item.toDisplayString()).forEach { match ->
                            spanList.add(
                                SpanInfo(
                                    createSpan({ onHashtag(item) }),
                                    startIndex + match.start,
                                    startIndex + match.end
                                )
                            )
                        }
                    }
                }
            }

            // Spans are attached only once the whole text exists, because every recorded range
            // points into the finished string.
            val spannableString = SpannableString(spanBuilder)
            spanList.forEach { span ->
                spannableString.setSpan(
                    span.what,
                    span.start,
                    span.end,
                    span.flags
                )
            }

            view.apply {
                // SPANNABLE keeps the spans attached when the view takes the text.
                setText(spannableString, TextView.BufferType.SPANNABLE)
                invalidate()
                // Needed so that clickable spans in the text react to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    fun a() {}

    fun b(source: Any?): Any {
        return this
    }

    fun c(error: Throwable): Any {
        return FALLBACK
    }

    // Reads an [r, g, b(, a)] color; components given in 0..1 are scaled up to 0..255
    fun d(reader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): Any? {
        // Accepts the numbers either wrapped in a JSON array or given bare; the array is closed
        // below only if one was opened.
        val isArray = reader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // A fourth number is read as alpha only when the next token is a number; otherwise alpha
        // is 1.0.
        var alpha = if (reader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.NUMBER) {
            reader.nextDouble()
        } else {
            1.0
        }
        if (isArray) {
            reader.endArray()
        }
        // Components count as fractions only when red, green and blue are all at most 1. For
        // example [0.5, 0.25, 1.0] becomes 127.5, 63.75 and 255, and the default alpha 1.0 becomes
        // 255.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // toInt drops the fraction, so 127.5 and 63.75 become 127 and 63.
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    /**
     * Returns this fixed message text on every call.
     */
    fun e(): String {
        return "expected an Int value"
    }

    fun f(options: SentryOptions, details: io.sentry.RequestDetails): io.sentry.transport.ITransport {
        // Builds an asynchronous HTTP transport from the options, with a rate limiter made from
        // the same options and the options' transport gate.
        return io.sentry.transport.AsyncHttpTransport(options, io.sentry.transport.RateLimiter(options), options.transportGate, details)
    }

    fun g(value: Any?, key: String?): Any {
        return FALLBACK
    }

    override fun then(task: com.google.android.gms.tasks.Task<Bundle>): Any? {
        // task.result throws when the task did not succeed; a Bundle with no notification_data
        // Intent gives null instead of a message.
        val parcelable = task.result.getParcelable<Intent>("notification_data")
        if (parcelable != null) {
            return com.google.android.gms.cloudmessaging.CloudMessage(parcelable)
        }
        return null
    }
}
