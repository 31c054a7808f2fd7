package com.zalbevio.woo.data.repository.local

import app.model2.UserStatsOverall
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass whose supertype records the nullable UserStatsOverall type for Gson.
 */
class StringTypeConvertersUserStatsOverallInlinedFromJsonClosure : TypeToken<UserStatsOverall?>()
