/*
 * Gson TypeToken subclass whose generic supertype records the nullable Air type.
 */
package com.zalbevio.woo.data.repository.local

import app.model2.Air
import com.google.gson.reflect.TypeToken

class StringTypeConvertersAirInlinedFromJsonClosure : TypeToken<Air?>()
