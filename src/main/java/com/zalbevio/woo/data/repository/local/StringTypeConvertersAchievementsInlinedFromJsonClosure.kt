/*
 * Gson TypeToken subclass whose generic supertype records the nullable Achievements type.
 */
package com.zalbevio.woo.data.repository.local

import app.model2.Achievements
import com.google.gson.reflect.TypeToken

class StringTypeConvertersAchievementsInlinedFromJsonClosure : TypeToken<Achievements?>()
