package com.zalbevio.woo.data.repository.local

import app.model2.TaggingBackend
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass that keeps List<TaggingBackend?>? as a reflective Type for Gson.
 */
class StringTypeConvertersTaggingsInlinedFromJsonClosure : TypeToken<List<TaggingBackend?>?>()
