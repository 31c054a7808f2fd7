package com.zalbevio.woo.data.repository.local

import app.model2.TaggingSave
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass that keeps List<TaggingSave?>? as a reflective Type for Gson.
 */
class StringTypeConvertersTaggingsInlinedFromJsonClosure2 : TypeToken<List<TaggingSave?>?>()
