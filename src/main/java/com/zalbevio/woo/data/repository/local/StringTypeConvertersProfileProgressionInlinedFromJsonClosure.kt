package com.zalbevio.woo.data.repository.local

import app.model2.ProfileProgression
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass whose supertype records the nullable ProfileProgression type for Gson.
 */
class StringTypeConvertersProfileProgressionInlinedFromJsonClosure : TypeToken<ProfileProgression?>()
