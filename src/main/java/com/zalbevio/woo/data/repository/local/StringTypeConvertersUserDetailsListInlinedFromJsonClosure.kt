package com.zalbevio.woo.data.repository.local

import app.model2.UserDetails
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass that keeps List<UserDetails?>? as a reflective Type for Gson.
 */
class StringTypeConvertersUserDetailsListInlinedFromJsonClosure : TypeToken<List<UserDetails?>?>()
