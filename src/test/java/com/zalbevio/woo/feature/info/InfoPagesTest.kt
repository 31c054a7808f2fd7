/*
 * Opens the info screen for the freestyle ride type, as the configure-session screen does, and
 * checks the title and the pager's description. It then clicks the title, which opens a dialog of
 * ride types, and picks freeride from it. It checks that the title and description switch and that
 * the dialog closes.
 */
package com.zalbevio.woo.feature.info

import org.junit.Rule
import backend.AppRule
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import java.time.Duration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import infopages.GameType2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun aRideTypesPageShowsAndItsTitleSwitchesToAnotherRideType() {
        // As the configure-session screen opens it for the chosen ride type.
        val intent = Intent(RuntimeEnvironment.getApplication(), InfoActivity::class.java)
            .putExtra("info_screen", GameType2.GAME_TYPE_FREESTYLE as Parcelable)
        val info = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().visible().get()
        val title = info.findViewById<TextView>(R.id.title)
        val pager = info.findViewById<View>(R.id.view_pager)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(info.getString(R.string.game_type_freestyle), title.text.toString())
        // texts() gathers every text under the pager, so the description may sit on any page it
        // holds.
        assertTrue(SignedInRider.texts(pager).any { it == info.getString(R.string.info_game_type_freestyle_description) })

        info.findViewById<View>(R.id.title_layout).performClick()
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // The dialog's list is not laid out by itself here. Measuring and laying it out at 1080 by
        // 1920 makes the RecyclerView create rows, so childCount is above zero. Running the main
        // looper for 100 ms then lets posted work complete.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        types.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val freeride = (0 until types.childCount).map { types.getChildAt(it) }
            .firstOrNull { info.getString(R.string.game_type_freeride) in SignedInRider.texts(it) }
        // The message lists each row's texts, so a failure shows which rows were there.
        assertTrue("rows: ${(0 until types.childCount).map { SignedInRider.texts(types.getChildAt(it)) }}", freeride != null)
        freeride!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(info.getString(R.string.game_type_freeride), title.text.toString())
        assertTrue(SignedInRider.texts(pager).any { it == info.getString(R.string.info_game_type_freeride_description) })
        // Picking a type also dismisses the dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }
}
