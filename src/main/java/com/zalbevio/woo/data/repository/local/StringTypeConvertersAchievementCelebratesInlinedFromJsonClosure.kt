/*
 * Gson TypeToken subclass that captures List<AchievementCelebrate?>?, so the element type survives
 * erasure.
 */
package com.zalbevio.woo.data.repository.local

import app.model2.AchievementCelebrate
import com.google.gson.reflect.TypeToken

class StringTypeConvertersAchievementCelebratesInlinedFromJsonClosure : TypeToken<List<AchievementCelebrate?>?>()
