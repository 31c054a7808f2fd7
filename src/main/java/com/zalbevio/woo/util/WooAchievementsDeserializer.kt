/*
 * Deserializes an AchievementsResponse, first moving a top-level "achievements" array into the
 * "achievements_to_celebrate" field.
 */
package com.zalbevio.woo.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import app.core.common.domain.model.AchievementsResponse

import java.lang.reflect.Type

class WooAchievementsDeserializer(
    gsonBuilder: GsonBuilder
) : JsonDeserializer<AchievementsResponse> {

    /**
     * Built once from the given builder; both paths parse through this instance, not the context
     * passed in.
     */
    private val gson = gsonBuilder.create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AchievementsResponse? {
        return deserializeAchievements(json, context)
    }

    fun deserializeAchievements(
        json: JsonElement,
        context: JsonDeserializationContext
    ): AchievementsResponse? {
        // asJsonObject throws IllegalStateException when the element is not a JSON object.
        val jsonObject = json.asJsonObject
        val achievementArray = jsonObject.get("achievements") as? JsonArray
        // A value that is missing, null or not an array, such as an object, is parsed unchanged.
        if (achievementArray == null) {
            return gson.fromJson(jsonObject, AchievementsResponse::class.java)
        } else {
            // Adding null stores JsonNull in place of the array, and the input object is changed
            // in place.
            jsonObject.add("achievements", null)
            jsonObject.add("achievements_to_celebrate", achievementArray)
            return gson.fromJson(jsonObject, AchievementsResponse::class.java)
        }
    }
}
