/*
 * Gson deserializer for Tagging that parses every element as TaggingBackend. It uses a separate
 * Gson, obtained lazily through an Initializer that is given the supplied GsonBuilder.
 */
package com.zalbevio.woo.di

import app.repository.Initializer

import app.model2.Tagging
import app.model2.TaggingBackend

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import java.lang.reflect.Type

class TaggingAdapter(gsonSource: GsonBuilder) : JsonDeserializer<Tagging> {
    // Created lazily on first use
    private val gson by lazy(Initializer<Gson>(gsonSource, 22))

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Tagging {

        // The requested type and the context are both ignored, so any JSON reaching this adapter
        // becomes a TaggingBackend. That class must be a Tagging for this return to compile.
        return (gson as Gson).fromJson(json, TaggingBackend::class.java)
    }
}
