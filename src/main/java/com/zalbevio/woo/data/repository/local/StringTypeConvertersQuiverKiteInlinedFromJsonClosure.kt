package com.zalbevio.woo.data.repository.local

import app.quiver4.QuiverKite
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass whose supertype records the nullable QuiverKite type for Gson.
 */
class StringTypeConvertersQuiverKiteInlinedFromJsonClosure : TypeToken<QuiverKite?>()
