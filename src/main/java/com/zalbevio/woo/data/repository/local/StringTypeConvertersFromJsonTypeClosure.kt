package com.zalbevio.woo.data.repository.local

import com.google.gson.reflect.TypeToken

/**
 * TypeToken for Any?, which hands Gson the plain Object type.
 */
class StringTypeConvertersFromJsonTypeClosure : TypeToken<Any?>()
