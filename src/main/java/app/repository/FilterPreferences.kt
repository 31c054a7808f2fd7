package app.repository

import android.app.Application
import com.google.gson.Gson

/**
 * The app's preferences under the name the DI graph and the Java callers give them: the one
 * [PreferenceRepository], so that every screen reads and writes the same keys.
 */
class FilterPreferences(context: Application, gson: Gson) : PreferenceRepository(context, gson), app.core.AppConfig

/** The chosen game type, under the name the hashtag search reads it by. */
val PreferenceRepository.gameType: com.zalbevio.woo.data.model.GameType? get() = getDefaultGameType()

/** The selected sensor's id as a flow, under the name the sensor check reads it by. */
fun PreferenceRepository.wooIdState(): flow.ReadonlyValueFlow = selectedDevice()
