package com.zalbevio.woo.data.repository.local

import app.model2.Tack
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass that keeps List<Tack?>? as a reflective Type for Gson.
 */
class StringTypeConvertersTacksInlinedFromJsonClosure : TypeToken<List<Tack?>?>()
