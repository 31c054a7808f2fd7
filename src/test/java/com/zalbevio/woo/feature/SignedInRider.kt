package com.zalbevio.woo.feature

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent2
import app.feed.FeedFragment
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import app.fetch.SourceLoader
import backend.call
import backend.registerAndLogIn
import backend.waitFor
import com.android.billingclient.api.Purchase
import com.zalbevio.woo.data.repository.billing.BillingRepository
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity
import feed.SessionCardViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test help for the screens behind sign-in: registers a rider on the backend replacement and signs
 * in through the app's own sign-up and sign-in steps (the ones the sign-in screen's view model runs),
 * so the app holds the rider's tokens as after a real sign-in.
 */
object SignedInRider {
    const val EMAIL = "rider@example.com"
    const val PASSWORD = "secret-pass1"
    private var riders = 0

    fun signIn() = runBlocking {
        GlobalContext.get().get<SourceLoader>().load(EMAIL, PASSWORD, "Ann", "Rider")
        assertEquals(ResolveDone, GlobalContext.get().get<ResultResolver>().resolve(EMAIL, PASSWORD, "test device"))
    }

    /** Answers paid for Pro, as billing would for a rider who bought it: only a test may. */
    fun pro() {
        val component = (RuntimeEnvironment.getApplication() as WooSportsApplication).generatedComponent() as AppComponent2
        (component.billingRepositoryProvider.get() as BillingRepository).activePurchasesFlow.value =
            listOf(Purchase("""{"productId":"pro","purchaseState":1,"purchaseToken":"test"}""", "test"))
    }

    /** Registers a rider, uploads a session with [name] (and its [gps] points, as the app sends them) and signs the app in as the rider; answers the session's id. */
    fun start(name: String, gps: String = "[]"): String {
        val email = "rider${++riders}@example.com"
        val token = registerAndLogIn(email)
        val airs = (1..3).joinToString(",") { """{"height":${it * 2.5},"airtime":${it * 1.5},"score":${it * 10},"trick_result":"trick$it","time":${1700000000000 + it * 60000}}""" }
        val session = call("POST", "/v1/session", token,
            """{"session":{"name":"$name","game_type":"big_air","time":1700000000,"duration":3600,"_airs":[$airs],"gps":$gps}}""")
        val resolver = GlobalContext.get().get<ResultResolver>()
        assertEquals(ResolveDone, runBlocking { resolver.resolve(email, "secret1", "test device") })
        return session.getAsJsonObject("_id").get("\$id").asString
    }

    /** Signs in with a session (see [start]) and opens its detail screen from its feed card, loaded. */
    fun openDetail(name: String, gps: String = "[]"): SessionDetailActivity = detail(start(name, gps))

    /** Opens the feed and, from the card of session [sessionId] (its details row), the session's detail screen, loaded. */
    fun detail(sessionId: String): SessionDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
        waitFor { card(feed, sessionId) != null }
        card(feed, sessionId)!!.binding.iconFrame.performClick()
        val detail = Robolectric.buildActivity(SessionDetailActivity::class.java, opened(main, SessionDetailActivity::class.java)).setup().get()
        waitFor { detail.dataLoaded && detail.viewModel.settingsState.value != null }
        return detail
    }

    /** The intent [activity] started last, checked to open [screen]. */
    fun opened(activity: Activity, screen: Class<*>): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(screen.name, intent?.component?.className)
        return intent
    }

    /** The feed's first session card (or that of session [sessionId]), as the list makes and binds it for its row. */
    fun card(feed: FeedFragment, sessionId: String? = null): SessionCardViewHolder? {
        val adapter = feed.feedAdapter
        return (0 until adapter.itemCount).asSequence().mapNotNull { position ->
            (adapter.createViewHolder(feed.binding.feedList, adapter.getItemViewType(position)) as? SessionCardViewHolder)
                ?.also { adapter.bindViewHolder(it, position) }
        }.firstOrNull { sessionId == null || it.binding.viewModel?.id?.value == sessionId }
    }

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts under [view] once laid out on a phone's width, as a list shows its rows. */
    fun shown(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        return texts(view)
    }

    /** Clicks the view under [view] that shows [text], or the row that holds it. */
    fun click(view: View, text: String) {
        var target: View? = find(view, text) ?: throw AssertionError("Nothing shows \"$text\": ${texts(view)}")
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        checkNotNull(target) { "Nothing takes a click on \"$text\"" }.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
