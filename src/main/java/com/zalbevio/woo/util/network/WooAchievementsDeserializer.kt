/*
 * Turns a JSON object into a Session. An object without an achievements array goes straight to
 * Gson. Otherwise the array is moved to achievements_to_celebrate first.
 */
package com.zalbevio.woo.util.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.Type
import javax.inject.Inject
import app.model2.Session

class WooAchievementsDeserializer @Inject constructor(
    gsonBuilder: GsonBuilder
) : JsonDeserializer<Session> {

    private val gson: Gson = gsonBuilder.create()

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Session {
        // Arrays, primitives and JSON null are rejected rather than parsed.
        if (!json.isJsonObject) throw IllegalStateException("Not a JSON Object: $json")
        val obj: JsonObject = json as JsonObject
        // asMap is a live view, so the writes below change obj itself before it is parsed.
        val map = obj.asMap()
        // A missing key or a non-array value gives null here.
        val achievements = map["achievements"] as? JsonArray

        return if (achievements == null) {
            gson.fromJson(obj, Session::class.java)
        } else {
            // An achievements array is moved over to achievements_to_celebrate
            map["achievements"] = JsonNull.INSTANCE
            map["achievements_to_celebrate"] = achievements
            gson.fromJson(obj, Session::class.java)
        }
    }
}
