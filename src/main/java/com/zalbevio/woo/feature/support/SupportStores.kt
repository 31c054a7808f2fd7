package com.zalbevio.woo.feature.support

import app.competition.DraftSessionSaver
import app.draft.dao.findAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

// What the support screen keeps observed while it shows the sensor's and the app's versions.

/** The number of drafts kept on the phone. */
val DraftSessionSaver.G: Flow<Int>
    get() = flow { emit(draftRepository.draftDao.findAll().size) }

/** The firmware check's state, observed as a flow. */
fun <T> StateFlow<T>.asFlow(): Flow<T> = this
