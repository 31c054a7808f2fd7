package app.repository

import android.app.Application
import com.google.gson.Gson

/**
 * The app's preferences under the name the DI graph and the Java callers give them: the one
 * [PreferenceRepository], so that every screen reads and writes the same keys.
 */
class FilterPreferences(context: Application, gson: Gson) : PreferenceRepository(context, gson), app.core.AppConfig

