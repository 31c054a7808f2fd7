package com.zalbevio.woo.feature.quiver

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedFragment
import app.profile3.ProfileFragment
import backend.call
import backend.waitFor
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.container.ContainerActivity
import com.zalbevio.woo.feature.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import security.PasswordHasher

/** Test help for the quiver screens: kites the signed-in rider added from another phone, the rider's own profile that leads to them, and a list laid out so its rows can be tapped. */
internal object QuiverKites {

    fun login(): String {
        val login = """{"email":"${SignedInRider.EMAIL}","password":"${PasswordHasher.hash(SignedInRider.PASSWORD)}"}"""
        return call("POST", "/auth/login", null, login).get("access_token").asString
    }

    /** Adds a [brand] [model] kite of [size] to the signed-in rider's quiver on the backend; answers its id. */
    fun add(brand: String, model: String, size: Float): Int {
        val token = login()
        val brandId = call("POST", "/v1/quiver/add_brand", token, """{"name":"$brand"}""").get("id").asInt
        val modelId = call("POST", "/v1/quiver/add_model", token, """{"quiver_brand_id":$brandId,"name":"$model","type":"kite"}""").get("id").asInt
        return call("POST", "/v1/quiver/add_record", token, """{"quiver_brand_id":$brandId,"quiver_model_id":$modelId,"size":$size}""").get("id").asInt
    }

    /** Lays [list] out on a phone-sized screen, so its rows exist as views. */
    fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /** The signed-in rider's own profile, loaded, as the avatar on the feed card of a session of theirs (uploaded from another phone) opens it. */
    fun ownProfile(): ProfileFragment {
        call("POST", "/v1/session", login(), """{"session":{"name":"Own session","game_type":"big_air","time":1700000000,"_airs":[]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
        waitFor { SignedInRider.card(feed) != null }
        SignedInRider.card(feed)!!.binding.extendedIconView.performClick()
        val container = Robolectric.buildActivity(ContainerActivity::class.java, SignedInRider.opened(main, ContainerActivity::class.java)).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = container.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        waitFor { profile.viewModel.profileState.value != null }
        return profile
    }
}
