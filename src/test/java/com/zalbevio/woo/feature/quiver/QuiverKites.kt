package com.zalbevio.woo.feature.quiver

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.call
import com.zalbevio.woo.feature.SignedInRider
import security.PasswordHasher

/** Test help for the quiver screens: kites the signed-in rider added from another phone, and a list laid out so its rows can be tapped. */
internal object QuiverKites {

    /** Adds a [brand] [model] kite of [size] to the signed-in rider's quiver on the backend; answers its id. */
    fun add(brand: String, model: String, size: Float): Int {
        val login = """{"email":"${SignedInRider.EMAIL}","password":"${PasswordHasher.hash(SignedInRider.PASSWORD)}"}"""
        val token = call("POST", "/auth/login", null, login).get("access_token").asString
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
}
