package com.zalbevio.woo.feature.savesession.detail

import app.age.AgeVerifier
import app.auth.user.UserProfileSource
import app.model.DraftSession
import app.model.GarminActivity
import app.model2.Session
import app.session.state.FuseState
import app.session.state.GarminState
import kotlinx.coroutines.flow.first
import org.koin.core.Koin

// The draft screen's view model's reads, under the names it uses. Times are in seconds since the epoch.

fun DetailSessionViewModel.showError(messageRes: Int) = showMessageRes(messageRes)

val Koin.koin: Koin get() = this

/** The signed-in user, or null. */
suspend fun UserProfileSource.getUser(): Any? = createProfileFlow().first()

/** Whether the user is to confirm their details before competing: not confirmed this year yet. */
suspend fun AgeVerifier.check(): Boolean = verifyAge()

/** When a recorded session started. */
class SessionStart(val startTime: Long?)

fun DraftSession.summary(): SessionStart = SessionStart(common.recordedAt)

val DraftSession.summary: SessionStart get() = summary()

/** A fused draft's recording, a Garmin draft's activity. */
val FuseState.activity: DraftSession get() = draft

val GarminState.activity: GarminActivity get() = garmin

val GarminActivity.startTime: Long get() = recordedAt

fun Session.startTime(): Long? = sessionTime
