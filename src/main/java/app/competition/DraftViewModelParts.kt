package app.competition

import app.core.DeviceSignalRepository
import app.model.SmallBoard
import app.model.SmallSpot
import com.zalbevio.woo.data.model.BoardType
import app.repository.CacheKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

// The draft screen's state under the names its view model gives it, and the draft setup the user chose last.

typealias CompetitionLoadState = CompetitionState

/** Where the draft goes and the kite it was ridden with, as the draft screen shows them. */
data class CompetitionDraftUiState(val source: DraftSource, val quiver: SmallBoard?)

/** The spot, kite and board type the user chose for the last draft, kept as JSON. */
fun DeviceSignalRepository.draftSpot(): Flow<SmallSpot?> = draftSetup(CacheKey.DraftSpot, SmallSpot::class.java)

fun DeviceSignalRepository.draftQuiverSetup(): Flow<SmallBoard?> = draftSetup(CacheKey.DraftQuiverSetup, SmallBoard::class.java)

fun DeviceSignalRepository.draftBoardType(): Flow<BoardType?> = draftSetup(CacheKey.DraftBoardType, BoardType::class.java)

private fun <T> DeviceSignalRepository.draftSetup(key: CacheKey, type: Class<T>): Flow<T?> =
    preferences.observe(key).map { json -> (json as String?)?.let { Gson().fromJson(it, type) } }

// The names the draft detail screen reads the draft's choices under.

val DraftViewModel.spot: MutableStateFlow<SmallSpot?> get() = spotState
val DraftViewModel.kite: MutableStateFlow<SmallBoard?> get() = quiverState
val DraftViewModel.competition: MutableStateFlow<CompetitionState> get() = loadState
val DraftViewModel.draftSource: MutableStateFlow<DraftSource> get() = phase
val DraftViewModel.status: MutableStateFlow<DraftSource> get() = phase
