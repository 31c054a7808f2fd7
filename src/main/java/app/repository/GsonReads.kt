package app.repository

import com.google.gson.Gson

/** Reads a value that the preferences keep as JSON back as [type]; no value reads as null. */
fun <T> Gson.c(type: Class<T>, json: String?): T? = fromJson(json, type)

/** Writes a value as the JSON text the preferences keep. */
fun Gson.j(value: Any?): String = toJson(value)
