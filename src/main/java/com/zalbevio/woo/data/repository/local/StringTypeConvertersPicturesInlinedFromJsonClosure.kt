package com.zalbevio.woo.data.repository.local

import app.model2.Picture
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass that keeps List<Picture?>? as a reflective Type for Gson.
 */
class StringTypeConvertersPicturesInlinedFromJsonClosure : TypeToken<List<Picture?>?>()
