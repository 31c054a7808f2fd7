package com.zalbevio.woo.data.repository.local

import app.model2.User
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass whose generic supertype records the nullable User type for Gson.
 */
class StringTypeConvertersUserInlinedFromJsonClosure : TypeToken<User?>()
