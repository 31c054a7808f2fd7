/*
 * Checks the three location pickers of the feed's filter sheet. Each picker is opened from the
 * sheet's location menu and built from the intent the main activity started for a result. It is
 * answered by tapping a list row, and its result is handed back to the main activity by hand.
 * After each pick, the sheet's location must be the chosen spot, continent or country, and saving
 * must copy that location into the feed's view model and close the sheet. openPicker and choose
 * run in pairs, one picker at a time, because each start-for-result is consumed once.
 */
package com.zalbevio.woo.feature.selectspot

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectContinentBinding
import app.binding.SelectCountryBaseBinding
import app.dialogs.FeedFilterSheet
import app.feed.FeedFragment
import app.model2.Continent
import app.model2.Country
import app.model2.Spot
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.component.search
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.selectcontinent.SelectContinentActivity
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickLocationTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** Opens the filter sheet's location menu, taps its [choice] and answers the picker that opens, after checking its screen. */
    private fun openPicker(main: MainActivity, feed: FeedFragment, choice: Int, screen: Class<out Activity>): Activity {
        // A click on the list layout shows the filter sheet, and its third item brings up the
        // location menu on the feed's toolbar.
        feed.binding.listLayout.performClick()
        sheet(feed).binding.thirdItem.root.performClick()
        val menu = feed.toolbarMenu!!.binding
        // The choice indexes statOne to statThree; the test below passes 0 for continents, 1 for
        // countries and 2 for spots.
        listOf(menu.statOne, menu.statTwo, menu.statThree)[choice].root.performClick()
        // Robolectric's nextStartedActivityForResult removes the latest request from its queue, so
        // each picker's intent is read exactly once.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(screen.name, picker.component?.className)
        return Robolectric.buildActivity(screen, picker).setup().get()
    }

    /** Taps the row of the picker's list that shows [text], then hands the picker's answer back as Android does. */
    private fun choose(main: MainActivity, picker: Activity, list: RecyclerView, text: String) {
        // Rows exist only once the adapter holds items, which arrive asynchronously.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Views get no size under Robolectric, so the list is measured at 1080 wide and up to
        // 20000 tall; this lays out every row at once so the click can find the one with the text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        SignedInRider.click(list, text)
        // Tapping a row must finish the picker, and its result stays on the picker's shadow until
        // it is passed on.
        assertEquals(true, picker.isFinishing)
        // receiveResult matches the original request by the picker's own intent and delivers the
        // code and data to the main activity, as onActivityResult would.
        shadowOf(main).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /**
     * The sheet is a private field of FeedFragment, so it is reached by reflection; each call
     * reads whatever instance the fragment holds at that moment.
     */
    private fun sheet(feed: FeedFragment) =
        FeedFragment::class.java.getDeclaredField("filterSheet").apply { isAccessible = true }.get(feed) as FeedFilterSheet

    @Test
    fun thePickersHandTheChosenSpotContinentAndCountryToTheFeedFilter() {
        // The spot must be in the store before sign-in and before the search runs.
        BackendServer.store().addSpot("Tarifa", "Spain", "ES", "Europe", 36.01, -5.6)
        SignedInRider.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()

        // A spot, searched by three letters of its name
        val spots = openPicker(main, feed, 2, SelectSpotActivity::class.java) as SelectSpotActivity
        spots.binding.toolbar.binding.search.setText("Tar")
        // Advances the main looper by 600 ms so that delayed search work runs before the rows are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Its row: the spot's name over its country
        waitFor { SignedInRider.shown(spots.binding.spotList) == listOf("Tarifa", "Spain") }
        choose(main, spots, spots.binding.spotList, "Tarifa")
        assertEquals("Tarifa", (sheet(feed).location as Spot).name)

        val continents = openPicker(main, feed, 0, SelectContinentActivity::class.java) as SelectContinentActivity
        choose(main, continents, (continents.binding as SelectContinentBinding).continentList, "Europe")
        // A continent's name is a string resource id, so it is resolved through the activity
        // before comparing.
        assertEquals("Europe", main.getString((sheet(feed).location as Continent).name))

        val countries = openPicker(main, feed, 1, SelectCountryActivity::class.java) as SelectCountryActivity
        (countries.binding as SelectCountryBaseBinding).toolbar.binding.search.setText("Spain")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        choose(main, countries, (countries.binding as SelectCountryBaseBinding).countriesList, "Spain")
        // Countries are compared by code, "ES" for the Spain row.
        assertEquals("ES", (sheet(feed).location as Country).code)

        sheet(feed).binding.saveButton.performClick()
        // Saving must copy the sheet's location into the view model's category and dismiss the
        // sheet's dialog.
        assertEquals(sheet(feed).location, feed.viewModel.category)
        assertEquals(false, sheet(feed).dialog.isShowing)
    }
}
