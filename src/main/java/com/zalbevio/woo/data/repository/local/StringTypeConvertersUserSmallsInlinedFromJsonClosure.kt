package com.zalbevio.woo.data.repository.local

import app.model2.UserDetailsSmall
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass that keeps List<UserDetailsSmall?>? as a reflective Type for Gson.
 */
class StringTypeConvertersUserSmallsInlinedFromJsonClosure : TypeToken<List<UserDetailsSmall?>?>()
