/*
 * Drives the edit-profile form end to end against the backend store. openForm reaches the form
 * from the options screen and waits for the rider's profile to load; each test then edits fields
 * through the real pickers and saves with the toolbar's first right action. The first test covers
 * the date picker fragment, the gender popup list, the country picker result, and an album picture
 * passed through the cropper. The second covers a camera photo whose output Uri comes from the
 * cropper's file provider; the third checks that validation blocks the save. Picked and cropped
 * images are small byte arrays in cache files, compared with the bytes the backend serves back
 * through its image resize path.
 */
package com.zalbevio.woo.feature.editprofile

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.Button
import app.datepicker.CalendarController
import app.model2.DateHelpers
import com.zalbevio.woo.data.model.Gender
import java.util.Calendar
import android.widget.ListView
import android.view.View
import app.binding.FormBinding
import app.model2.Country
import app.model2.FileSource
import backend.waitFor
import backend.BackendServer
import com.canhub.cropper.CropImage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.options.OptionsActivity
import com.zalbevio.woo.feature.options.manageGoalsContainer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun theRiderEditsBirthDateGenderNationalityPictureAndNameAndTheBackendStoresThem() {
        // The form shows the rider's birth date (the backend keeps milliseconds, the profile carries seconds)
        val rider = BackendServer.store().userByEmail(SignedInRider.EMAIL)
        // Set before openForm so the loaded form shows this date.
        rider.birthday = DateHelpers.date(1985, Calendar.JANUARY, 2).timeInMillis
        val edit = openForm()
        val binding = edit.requireBinding()
        assertEquals(DateHelpers.formatDate(DateHelpers.date(1985, Calendar.JANUARY, 2)), binding.birthdayInput.getText())

        // The birth date row opens the date picker, the gender row its menu.
        binding.birthdayInput.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is found by its fragment tag only after idling, because the fragment
        // transaction commits asynchronously.
        val picker = edit.supportFragmentManager.findFragmentByTag("DatePickerDialog") as CalendarController
        // The day is chosen on the controller, then the dialog's OK button, found by its text
        // among the picker's views, confirms it.
        picker.onDayOfMonthSelected(1990, Calendar.MAY, 12)
        views(picker.requireView()).first { it is Button && it.text == edit.getString(android.R.string.ok) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DateHelpers.formatDate(DateHelpers.date(1990, Calendar.MAY, 12)), binding.birthdayInput.getText())
        binding.genderInput.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The gender menu is a popup window; its ListView is reached through the application
        // shadow's latest popup.
        val genders = views(shadowOf(edit.application).latestPopupWindow.contentView).first { it is ListView } as ListView
        // The click uses Gender.Female.ordinal as the list position, so the test relies on the
        // menu listing genders in enum order.
        genders.performItemClick(genders.adapter.getView(Gender.Female.ordinal, null, genders), Gender.Female.ordinal, 0)

        // The nationality row opens the country picker (1009), which answers with the country picked.
        binding.nationalityInput.performClick()
        // Pops the recorded request so its intent can be answered with a result.
        val countries = shadowOf(edit).nextStartedActivityForResult
        assertEquals(SelectCountryActivity::class.java.name, countries.intent.component?.className)
        shadowOf(edit).receiveResult(countries.intent, Activity.RESULT_OK, Intent().putExtra("result_country", Country("PT", 1)))
        shadowOf(Looper.getMainLooper()).idle()
        // The expected label is countryName of the same Country, so the check follows whatever
        // name the model gives PT.
        assertEquals(Country("PT", 1).countryName, binding.nationalityInput.getText())

        // The profile picture offers its sources; the album's image is cropped, and the cropped one is shown.
        binding.profileImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The exact single-item text list matches only the option's own view, not a parent that
        // also holds the other options.
        views(sheet.window!!.decorView).first { SignedInRider.texts(it) == listOf(edit.getString(R.string.sheet_image_select_from_album)) }.performClick()
        val album = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        val picked = File(edit.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The album answers with a file Uri in the cache directory.
        shadowOf(edit).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // After the album result, the screen starts the cropper itself, so the test waits for that
        // second request.
        waitFor { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(edit).nextStartedActivityForResult
        // These bytes differ from the picked file's, so the final check can tell which image was
        // uploaded.
        val cropped = File(edit.cacheDir, "cropped.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // The crop result names the picked Uri as original and the cropped file as result; the
        // other arguments are null, empty or fixed values.
        val result = CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(cropped), null, floatArrayOf(), null, 0, null, 1)
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        // getProfileImage becoming a FileSource shows the crop result reached the form.
        waitFor { binding.getProfileImage() is FileSource }

        // The name typed last (a picked value refills the form from the profile), then the toolbar's save.
        binding.firstNameInput.setText("Anna")
        (edit.toolbar!!.binding as FormBinding).rightFirstAction.performClick()
        waitFor { edit.isFinishing }
        // rider was read before the form opened, so these checks rely on the store updating that
        // same object.
        assertEquals("Anna", rider.firstName)
        // Compared by calendar fields in the default time zone rather than by raw milliseconds.
        val birthday = Calendar.getInstance().apply { timeInMillis = rider.birthday!! }
        assertEquals(listOf(1990, Calendar.MAY, 12), listOf(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH)))
        assertEquals("PT", rider.nationality)
        // Gender.Female is stored as the string female.
        assertEquals("female", rider.gender)
        // single() fails unless the rider has exactly one picture entry.
        val picture = rider.pictures.values.single()
        // The served bytes must be the cropped file's 4, 5, 6, not the picked file's 1, 2, 3.
        assertArrayEquals(byteArrayOf(4, 5, 6), URL(BackendServer.baseUrl() + "/v1/image/resize/1/1/" + picture).readBytes())
    }

    @Test
    fun theCamerasPhotoThroughTheCroppersFileProviderBecomesTheCover() {
        val edit = openForm()
        val binding = edit.requireBinding()

        // The avatar image opens the same source sheet; here the take-picture option is chosen.
        binding.avatarImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        views(sheet.window!!.decorView).first { SignedInRider.texts(it) == listOf(edit.getString(R.string.sheet_image_take_picture)) }.performClick()
        val camera = shadowOf(edit).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The screen puts the output Uri in the capture intent; the test reuses it as the crop's
        // original Uri.
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.zalbevio.woo.cropper.fileprovider", photo.authority)
        // A camera result carries no data intent, since the photo is written to EXTRA_OUTPUT; null
        // reproduces that.
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitFor { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(edit).nextStartedActivityForResult
        val cropped = File(edit.cacheDir, "cover.jpg").apply { writeBytes(byteArrayOf(9, 9)) }
        val result = CropImage.ActivityResult(photo, Uri.fromFile(cropped), null, floatArrayOf(), null, 0, null, 1)
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        // The cover state is read from the view model rather than the binding.
        waitFor { edit.viewModel.coverImageState.value is FileSource }

        (edit.toolbar!!.binding as FormBinding).rightFirstAction.performClick()
        waitFor { edit.isFinishing }
        // Only the cover changed, so the rider must have exactly one picture entry.
        val cover = BackendServer.store().userByEmail(SignedInRider.EMAIL).pictures.values.single()
        assertArrayEquals(byteArrayOf(9, 9), URL(BackendServer.baseUrl() + "/v1/image/resize/1/1/" + cover).readBytes())
    }

    @Test
    fun aTooShortFirstNameShowsTheFormsErrorAndSendsNothing() {
        val edit = openForm()
        // A single letter is too short for the first name.
        edit.requireBinding().firstNameInput.setText("A")

        (edit.toolbar!!.binding as FormBinding).rightFirstAction.performClick()
        // The error is searched among all texts of the window rather than a specific view.
        waitFor { SignedInRider.texts(edit.window.decorView).contains(edit.getString(R.string.edit_profile_error_first_name_too_short)) }
        assertFalse(edit.isFinishing)
        // No PATCH of the user may reach the backend.
        assertFalse(BackendServer.store().calls.any { it.startsWith("PATCH /v1/user/") })
        // The delete button leads to the feedback form.
        SignedInRider.click(edit.window.decorView, edit.getString(R.string.edit_profile_delete_account))
        // The delete action starts a view intent whose data is the feedback form's address.
        assertEquals("https://forms.example/feedback", shadowOf(edit).nextStartedActivity.data.toString())
    }

    /** The edit profile screen as the settings row opens it, showing the rider's profile. */
    private fun openForm(): EditProfileActivity {
        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        // manageGoalsContainer is the options row that opens the edit form.
        options.requireBinding().manageGoalsContainer.performClick()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(options).nextStartedActivity).setup().visible().get()
        // Waits for the profile's first name so each test starts from the loaded profile.
        waitFor { edit.requireBinding().firstNameInput.getText() == "Ann" }
        return edit
    }

    /**
     * Returns the view followed by all its descendants in depth-first pre-order; a view that is
     * not a group contributes only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
