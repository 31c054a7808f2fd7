package com.zalbevio.woo.feature.savesession.list

import app.competition.Drafts
import app.data.model.GarminConnectionStatus
import app.data.model.UrlResponse
import app.draft.dao.observeAll
import app.model.BigAir
import app.model.DraftSession
import app.model.Freeride
import app.model.Freestyle
import app.model.Fused
import app.quavolix.BuildItemsContinuation
import app.repository.DraftRepository
import app.repository.FilterPreferences
import app.repository.GarminSettings
import app.repository.SessionMapper
import app.repository.TypedResult
import app.repository.typedCall
import app.shared.FeedStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored drafts, split by game type, again each time the drafts tables change (a FeedStateFlow built on the DraftRepository). */
fun FeedStateFlow.observeDrafts(): Flow<Drafts> =
    (target as DraftRepository).draftDao.observeAll().map { containers ->
        @Suppress("UNCHECKED_CAST")
        val drafts = SessionMapper(containers, null).invokeSuspend(Unit) as List<DraftSession>
        Drafts(
            ArrayList(drafts.filterIsInstance<Freeride>()), ArrayList(drafts.filterIsInstance<BigAir>()),
            ArrayList(drafts.filterIsInstance<Freestyle>()), ArrayList(drafts.filterIsInstance<Fused>())
        )
    }

/** The list's items: the drafts by game type, then the Garmin sessions; a list still loading shows its empty item. */
fun ListSessionsViewModel.buildItems(drafts: Drafts?, garmin: List<*>?): List<Any?> =
    @Suppress("UNCHECKED_CAST")
    (BuildItemsContinuation(drafts, this, garmin, null).invokeSuspend(Unit) as List<Any?>)

val GarminSettings.preferences: FilterPreferences get() = preferenceRepository

/** Whether the user's Garmin account is connected to the backend. */
suspend fun GarminSettings.fetchGarminStatus(): TypedResult<GarminConnectionStatus> = typedCall { api.getGarminConnection() }

/** Starts connecting the Garmin account: the answer holds the page where the user grants access. */
suspend fun GarminSettings.fetchGarminConnection(): TypedResult<UrlResponse> = typedCall { api.connectGarmin() }

val GarminConnectionStatus.enabled: Boolean? get() = connected

