/*
 * Covers the confirm-details screen for a signed-in account. The first test picks a birthday in
 * the date picker and a nationality from the country screen. It then cancels a second country pick
 * and submits, checking what the backend store saved. The second test recreates the screen while
 * the picker is open. It checks that the restored picker keeps the picked day, its birthday range
 * and a listener that still reaches the view model. The birthday is checked through Calendar
 * fields.
 */
package com.zalbevio.woo.feature.mywoo.confirm

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.registerAccount
import backend.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.datepicker.CalendarController
import app.fetch.ResultResolver
import app.fetch.ResolveDone
import app.model2.Country
import app.profile2.ConfirmUserViewModel
import dates.DateValue
import com.zalbevio.woo.data.model.Gender
import backend.BackendServer
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfirmUserDetailsTest {

    @get:Rule val app = AppRule()

    @Test
    fun confirmedBirthdayAndNationalityAreSavedOnTheAccount() {
        registerAccount("contest@example.com")
        // The gender is set on the stored account before sign-in. The wait below confirms the
        // account's data reached the screen before the rows are used.
        BackendServer.store().userByEmail("contest@example.com")!!.gender = "female"
        val signIn = runBlocking { GlobalContext.get().get<ResultResolver>().resolve("contest@example.com", "secret1", "test") }
        assertEquals(ResolveDone, signIn)

        val context = RuntimeEnvironment.getApplication()
        // The activity is addressed by its full class name rather than by class reference.
        val intent = Intent().setClassName(context, "com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity")
        val controller = Robolectric.buildActivity(ConfirmUserDetailsActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { activity.viewModel.genderState.value == Gender.Female }

        activity.binding.statsRowOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The birthday row shows the date picker as a fragment under this tag.
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePickerDialog") as CalendarController
        // The month is a zero-based Calendar constant. The assertions read it back the same way,
        // so May stays May.
        picker.onDayOfMonthSelected(1990, Calendar.MAY, 12)
        // buttons() walks the picker's view tree; OK is found by the platform's own label.
        buttons(picker.requireView()).first { it.text == activity.getString(android.R.string.ok) }.performClick()

        activity.binding.statsRowThree.performClick()
        val countryPicker = shadowOf(activity).nextStartedActivityForResult
        // Robolectric recorded the country screen's intent. The test answers it with a Country
        // whose code is "PT".
        shadowOf(activity).receiveResult(countryPicker.intent, Activity.RESULT_OK, Intent().putExtra("result_country", Country("PT", 1)))
        shadowOf(Looper.getMainLooper()).idle()
        // Opened again and left without a choice, the picker keeps the nationality.
        activity.binding.statsRowThree.performClick()
        // A cancelled pick with no data must leave the nationality at "PT", as asserted below.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Submitting saves the details and finishes with RESULT_OK.
        activity.binding.followButton.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val user = BackendServer.store().userByEmail("contest@example.com")!!
        assertEquals("PT", user.nationality)
        // The birthday is stored as epoch milliseconds and read back in the default time zone, so
        // the day matches only if saving used the same zone.
        val birthday = Calendar.getInstance().apply { timeInMillis = user.birthday!! }
        assertEquals(listOf(1990, Calendar.MAY, 12), listOf(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun theBirthdayPickerKeepsItsDayRangeAndListenerWhenTheScreenIsRecreated() {
        registerAccount("turns@example.com")
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("turns@example.com", "secret1", "test") })
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity")
        val controller = Robolectric.buildActivity(ConfirmUserDetailsActivity::class.java, intent).setup()
        controller.get().binding.statsRowOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (controller.get().supportFragmentManager.findFragmentByTag("DatePickerDialog") as CalendarController).onDayOfMonthSelected(1990, Calendar.MAY, 12)

        // The screen turns while the picker is open: it comes back on the picked day, in the birthday range, and OK answers.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePickerDialog") as CalendarController
        // The range's end year must equal the year of ConfirmUserViewModel.TODAY, so the restored
        // picker still has the birthday range.
        assertEquals(ConfirmUserViewModel.TODAY.get(Calendar.YEAR), picker.range.getEndDate().get(Calendar.YEAR))
        // OK on the restored picker sets the birth date only if its listener reaches the new
        // activity's view model.
        buttons(picker.requireView()).first { it.text == activity.getString(android.R.string.ok) }.performClick()
        waitFor { activity.viewModel.birthDateState.value != null }
        // The state holds a DateValue, converted to milliseconds to compare calendar fields.
        val birthday = Calendar.getInstance().apply { timeInMillis = (activity.viewModel.birthDateState.value as DateValue).toMillis() }
        assertEquals(listOf(1990, Calendar.MAY, 12), listOf(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH)))
    }

    /**
     * Collects Buttons depth-first, in child order; views that are neither Button nor ViewGroup
     * add nothing.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * The backend is shared by both tests, so each test uses its own email.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }
}
