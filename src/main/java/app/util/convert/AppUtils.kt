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
import app.container.ContainerType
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
import app.ui.dpToPx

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
import io.sentry.t2_2
import io.sentry.y1_2
import io.sentry.SentryOptions

import java.io.IOException

class AppUtils : oq.h_2, kotlin.coroutines.CoroutineContext.Key, pr.a0_2, qo.h0_2, qo.j0_2, s7.c0_2, cj.b_2, io.sentry.x0, io.sentry.hints.h_2,
    w0.b_2, na.b_2, xq.c_2, zs.c_2 {

    companion object {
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

        @JvmField
        val LOCK = AppUtils()

        @JvmField
        val SERIALIZER = AppUtils()

        @JvmField
        val INITIALIZER = AppUtils()

        @JvmField
        val MAPPER = AppUtils()

        @JvmField
        val FALLBACK = AppUtils()

        @JvmStatic
        fun parsePictures(json: String?): List<DataModel>? {
            val type = StringTypeConvertersPicturesInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @JvmStatic
        fun parseQuiverKite(json: String?): QuiverKite? {
            val type = StringTypeConvertersQuiverKiteInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        @Throws(IOException::class)
        fun serializeEvent(event: t2_2, writer: y1_2, logger: ILogger) {
            val jsonWriter = writer as com.google.gson.internal.d_2
            if (event.E != null) {
                jsonWriter.n("event_id")
                jsonWriter.y(logger, event.E)
            }
            jsonWriter.n("contexts")
            jsonWriter.y(logger, event.F)
            if (event.G != null) {
                jsonWriter.n("sdk")
                jsonWriter.y(logger, event.G)
            }
            if (event.H != null) {
                jsonWriter.n("request")
                jsonWriter.y(logger, event.H)
            }
            if (!event.I.isNullOrEmpty()) {
                jsonWriter.n("tags")
                jsonWriter.y(logger, event.I)
            }
            if (event.J != null) {
                jsonWriter.n("release")
                jsonWriter.v(event.J)
            }
            if (event.K != null) {
                jsonWriter.n("environment")
                jsonWriter.v(event.K)
            }
            if (event.L != null) {
                jsonWriter.n("platform")
                jsonWriter.v(event.L)
            }
            if (event.M != null) {
                jsonWriter.n("user")
                jsonWriter.y(logger, event.M)
            }
            if (event.O != null) {
                jsonWriter.n("server_name")
                jsonWriter.v(event.O)
            }
            if (event.P != null) {
                jsonWriter.n("dist")
                jsonWriter.v(event.P)
            }
            if (!event.Q.isNullOrEmpty()) {
                jsonWriter.n("breadcrumbs")
                jsonWriter.y(logger, event.Q)
            }
            if (com.zalbevio.woo.R != null) {
                jsonWriter.n("debug_meta")
                jsonWriter.y(logger, com.zalbevio.woo.R)
            }
            if (!event.S.isNullOrEmpty()) {
                jsonWriter.n("extra")
                jsonWriter.y(logger, event.S)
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
            var type = StringTypeConvertersTaggingsInlinedFromJsonClosure().type
            return try {
                json?.let { Gson().fromJson(it, type) }
            } catch (e: JsonSyntaxException) {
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
        suspend fun createHandler(owner: AppUtils, list: List<*>, updater: w0.k_2) {
            val unique = ArrayList<suspend () -> Unit>()
            updater.a(w0.g_2(list, unique, null))

            var caughtException: Throwable? = null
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

        fun toReadOnlyType(descriptor: zn.g_2): zn.g_2 {
            val fqName = ap.d_2.g(descriptor)
            val mapped = yn.d_2.k[fqName] as xo.c_2?
                ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
            return ep.d_2.e(descriptor).j(mapped)
        }

        fun createSpan(action: () -> Unit, bold: Boolean = false): LinkSpan {
            return LinkSpan(action, bold, null)
        }

        @JvmStatic
        fun toJson(id: Id?): String? {
            return if (id == null) null else Gson().toJson(id)
        }

        @JvmStatic
        fun parseGameType(json: String?): GameType? {
            val type = StringTypeConvertersGameTypeInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        fun findMatches(string: String, itemValue: String?): List<SpannablePart> {
            if (itemValue == null) return emptyList()

            // Escape special regex characters in the itemValue
            val escapedValue = itemValue.lowercase()
                .replace("(", "\\(")
                .replace(")", "\\)")
                .replace("[", "\\[")
                .replace("]", "\\]")
                .replace("{", "\\{")
                .replace("}", "\\}")

            // Only match values followed by whitespace, hashtag, or end of string
            val regex = "($escapedValue)(?=\\s|#|$)".toRegex()
            val input = string.lowercase()

            return regex.findAll(input).map { result ->
                SpannablePart(result.range.first, result.range.last + 1)
            }.toList()
        }

        @JvmStatic
        fun parseId(json: String?): Id? {
            val type = StringTypeConvertersIdInlinedFromJsonClosure().type
            return json?.let { Gson().fromJson(it, type) }
        }

        fun getGlideManager(context: Context): ImageRequestManager {
            return requestManager ?: synchronized(LOCK) {
                requestManager ?: context.applicationContext.let {
                    com.bumptech.glide.c_2.u(context)
                }.also { requestManager = it }
            }
        }

        fun findBuiltInClass(owner: AppUtils, fqName: xo.c_2, builtIns: wn.l_2): zn.g_2? {
            val classId = yn.d_2.f(fqName)
            return if (classId != null) builtIns.j(classId.b()) else null
        }

        fun openFeedForSpot(context: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?, spot: Spot?) {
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

        fun openLeaderboard(
            context: Context?,
            gameType: GameType? = null,
            dateType: DateType? = null,
            metricType: LeaderboardMetricType? = null,
            hashtag: Hashtag? = null,
            spot: Spot? = null
        ) {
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

        fun openProfileForUser(context: Context?, id: Id?) {
            openProfile(context, id?.value)
        }

        fun openHashtagSearch(fragment: BindingFragment<*>, focusDirect: Boolean = false) {
            fragment.context?.let {
                val intent = Intent(fragment.context, SelectHashtagActivity::class.java).apply {
                    putExtra("search_focus_direct", focusDirect)
                    putExtra("search_is_add", false)
                }

                fragment.startActivityForResult(intent, 1006)
            }
        }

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

            if (showUser && !userName.isNullOrBlank()) {
                spanBuilder.append(userName)
                spanList.add(
                    SpanInfo(
                        what = LinkSpan(
                            { onProfile(userId) },
                            true,
                            ContextCompat.getColor(view.context, R.color.text_dark)
                        ),
                        start = 0,
                        end = userName.length,
                    )
                )

                spanBuilder.append(" ")
            }

            if (showUser && isPro == true) {
                val iconStart = SpannableString(spanBuilder).length
                val drawable = ContextCompat.getDrawable(view.context, R.drawable.ic_pro_label)
                if (drawable != null) {
                    spanBuilder.append(" ")
                    spanBuilder.append(" ")
                    drawable.setBounds(0, 0, dpToPx(33), dpToPx(16))
                    val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                    spanList.add(
                        SpanInfo(
                            what = span,
                            start = iconStart,
                            end = iconStart + 1
                        )
                    )
                }
            }

            if (!text.isNullOrBlank()) {
                val startIndex = SpannableString(spanBuilder).length
                spanBuilder.append(text)

                if (taggings != null) {
                    taggings.forEach { item ->
                        findMatches(text, item.text).forEach { match ->
                            spanList.add(
                                SpanInfo(
                                    what = createSpan({ onProfile(item.userId) }),
                                    start = startIndex + match.start,
                                    end = startIndex + match.end
                                )
                            )
                        }
                    }
                }

                if (hashtags != null) {
                    hashtags.forEach { item ->
                        findMatches(text, item.toDisplayString()).forEach { match ->
                            spanList.add(
                                SpanInfo(
                                    what = createSpan({ onHashtag(item) }),
                                    start = startIndex + match.start,
                                    end = startIndex + match.end
                                )
                            )
                        }
                    }
                }
            }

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
                setText(spannableString, TextView.BufferType.SPANNABLE)
                invalidate()
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun a() {}

    override fun b(source: g6.h_2): zs.c_2 {
        return this
    }

    override fun c(error: Throwable): zs.c_2 {
        return FALLBACK
    }

    // Reads an [r, g, b(, a)] color; components given in 0..1 are scaled up to 0..255
    override fun d(reader: com.airbnb.lottie.parser.moshi.b_2, scale: Float): Any? {
        val isArray = reader.M() == com.airbnb.lottie.parser.moshi.a_2.BEGIN_ARRAY
        if (isArray) {
            reader.a()
        }
        var red = reader.v()
        var green = reader.v()
        var blue = reader.v()
        var alpha = if (reader.M() == com.airbnb.lottie.parser.moshi.a_2.NUMBER) {
            reader.v()
        } else {
            1.0
        }
        if (isArray) {
            reader.n()
        }
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    override fun e(): String {
        return "expected an Int value"
    }

    override fun f(options: SentryOptions, details: com.google.gson.internal.d_2): io.sentry.transport.h_2 {
        return io.sentry.transport.e_2(options, io.sentry.transport.o_2(options), options.transportGate, details)
    }

    override fun g(value: Any?, key: String?): zs.c_2 {
        return FALLBACK
    }

    override fun then(task: na.h_2): Any? {
        val parcelable = (task.h() as Bundle).getParcelable<Intent>("notification_data")
        if (parcelable != null) {
            return x9.a_2(parcelable)
        }
        return null
    }
}
