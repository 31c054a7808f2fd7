package com.zalbevio.woo.data.repository.local

import app.model2.Id
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass whose generic supertype records the nullable Id type.
 */
class StringTypeConvertersIdInlinedFromJsonClosure : TypeToken<Id?>()
