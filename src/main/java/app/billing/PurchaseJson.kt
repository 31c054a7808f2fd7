package app.billing

import com.android.billingclient.api.Purchase
import org.json.JSONObject

/** The purchase's JSON (state, acknowledgement), under the short name the sensor's purchase check reads it by. */
val Purchase.c: JSONObject get() = JSONObject(originalJson)

/** The purchase's product ids, under the short name the sensor's purchase check reads them by. */
fun Purchase.a(): List<String> = products
