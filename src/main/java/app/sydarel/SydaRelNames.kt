/* The names the jump replay reads its repository, its time steps and the 3-D board by, over the members that hold them. */
package app.sydarel

import app.chartdata.SydaRelRepository
import com.zalbevio.woo.feature.component.threedimensional.ThreeDimensionalView
import math.Quaternion
import result.Milliseconds
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The replay's data, which is also its settings (see ModuleDefinitions). */
val SydaRelViewModel.repository: SydaRelRepository get() = settings as SydaRelRepository

/** A time step in milliseconds. */
fun Milliseconds.a(): Long = value
val Milliseconds.millis: Long get() = value

/** A time step as a Duration. */
val Milliseconds.a: Duration get() = value.milliseconds

/** Shows the board at the start of the replay: the model in its first orientation and height. */
suspend fun ThreeDimensionalView.renderBoard(quaternion: Quaternion, height: Float) = loadModel(quaternion, height)

/** The jump's number, as the replay's log names it. */
val app.model2.AirListItem.id: Int get() = index
