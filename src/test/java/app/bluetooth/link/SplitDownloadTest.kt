package app.bluetooth.link

import com.zalbevio.woo.feature.PairedWoo.waitFor
import com.zalbevio.woo.feature.PairedWoo
import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import android.os.Looper
import app.draft.dao.findAll
import com.zalbevio.woo.feature.SignedInRider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sensor.standin.StandInJump
import sensor.standin.WooStandIn

/** The rules the download rests on as it turns the sensor's jumps into drafts (repeated jumps are dropped, and a draft ends where the sensor's clock jumps), from the WOO tab to the drafts. */
@RunWith(RobolectricTestRunner::class)
class SplitDownloadTest {

    @get:Rule val appRule = AppRule()
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun aRepeatedJumpIsDroppedAndTheDraftsSplitWhereTheSensorsClockJumps() {
        val start = 1_700_000_000L
        val later = start + 2 * 3600
        val woo = WooStandIn()
        val second = StandInJump(start + 60, 6000, 6.0)
        woo.jumps += listOf(
            StandInJump(start + 30, 3000, 5.0),
            second,
            // Its start a second off the others': the clock's drift, the same draft
            StandInJump(start + 91, 9000, 7.0),
            // The sensor sent the second jump again: dropped (kept, its earlier time would start a draft of its own)
            second.copy(),
            // Two hours on: a draft of its own
            StandInJump(later + 30, 3000, 8.0),
            StandInJump(later + 60, 6000, 9.0),
            // The sensor's time goes back: a new draft, though the start is the same
            StandInJump(later + 40, 4000, 10.0),
        )
        val fragment = PairedWoo.openTab(woo)
        val model = fragment.viewModel
        assertTrue(waitFor(10) { model.firmwareState.value is firmware.FirmwareStateUpToDate })
        // The tab's upload button opens the drafts, to review and upload them
        fragment.binding.uploadSessionsButton.performClick()
        SignedInRider.opened(fragment.requireActivity(), com.zalbevio.woo.feature.savesession.SaveSessionsActivity::class.java)

        fragment.binding.downloadSessionsLayout.performClick()
        val drafts = model.sessionStore.draftRepository.draftDao
        assertTrue(waitFor(20) { runBlocking { drafts.findAll() }.sumOf { it.woo?.jumps?.size ?: 0 } >= 6 })
        shadowOf(Looper.getMainLooper()).idle()
        val saved = runBlocking { drafts.findAll() }.sortedBy { it.draft.id }
        assertEquals(listOf(3, 2, 1), saved.map { it.woo?.jumps?.size ?: 0 })
        assertEquals(listOf(start, later, later), saved.map { it.draft.recordedAt })
        // Each kept jump has its own QH data (the sensor's i-th starts with i * 7 + 1), the repeated one's left out
        assertEquals(listOf(1, 8, 15, 29, 36, 43), saved.flatMap { it.woo!!.jumps.map { jump -> (jump.qhData.first() as Byte).toInt() } })
    }

    @Test
    fun aJumpWithRawDataButNoQhDataIsSavedOnceTheRetriesAreDone() {
        // A WOO 3 whose QH data never comes, with raw data of a size other than the WOO 3's
        val woo = WooStandIn()
        woo.jumps += StandInJump(1_700_000_030L, 3000, qhBlocks = 0, rawBytes = 100)
        val fragment = PairedWoo.openTab(woo)
        val model = fragment.viewModel
        assertTrue(waitFor(10) { model.firmwareState.value is firmware.FirmwareStateUpToDate })
        fragment.binding.downloadSessionsLayout.performClick()
        val drafts = model.sessionStore.draftRepository.draftDao
        assertTrue(waitFor(20) { runBlocking { drafts.findAll() }.any { it.woo?.jumps?.isNotEmpty() == true } })
        val jump = runBlocking { drafts.findAll() }.single().woo!!.jumps.single()
        assertEquals(listOf(0, 100), listOf(jump.qhData.size, jump.rawData.size))
    }
}
