package flow.transform

import app.bluetooth.GattSession
import app.bluetooth.ScanDevice
import app.competition.Drafts

/** The scanned device a connection runs on, under the name the mapper reads its address by. */
val GattSession.info: ScanDevice get() = device

/** The drafts' four lists (freeride, big air, freestyle, fused), in that order, for destructuring. */
operator fun Drafts.component1(): List<*> = freeride
operator fun Drafts.component2(): List<*> = bigAir
operator fun Drafts.component3(): List<*> = freestyle
operator fun Drafts.component4(): List<*> = fused
