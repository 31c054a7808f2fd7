/*
 * Captures the List<Session> type so Gson can deserialize a session list.
 */
package com.zalbevio.woo.data.repository

import com.google.gson.reflect.TypeToken
import app.model2.Session

internal class PreferenceRepositoryGetLocalSessionsTypeClosure : TypeToken<List<Session>>()
