package app.repository

import com.google.gson.Gson

/** Turns the values the preferences keep into JSON text and back. */
class PreferenceSerializer(private val gson: Gson) {

    fun encode(value: Any?): String = gson.toJson(value)

    fun <T> decode(type: Class<T>, json: String?): T? = gson.fromJson(json, type)
}
