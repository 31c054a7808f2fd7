/*
 * Runs the profile edit screen: it wires the toolbar save action, the text rows and the picture
 * and picker rows to handlers, and mirrors the view model's profile, picture and loading state
 * into the binding. Results from the home spot and nationality pickers come back through
 * onActivityResult and are written into the view model's profileState as copies of the current
 * user. Two flags guard leaving: backEnabled blocks back entirely, and confirmDiscard makes back
 * ask before discarding. When the view model's gate emits Saved, confirmDiscard is cleared and the
 * screen finishes, so no discard prompt follows a save.
 */
package com.zalbevio.woo.feature.editprofile

import app.woo.base.WooBaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.zalbevio.woo.R
import app.binding.EditProfileBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import app.model2.BlockingMessage
import app.model2.Country
import app.model2.Spot
import app.model2.TextResource
import app.sheet.BaseSheetItem
import app.sheet.SheetItem
import sheet.asBlockingWithKeepFocus
import timber.log.Timber
import app.editprofile.EditProfileEvent
import app.editprofile.saveProfileChanges
import app.editprofile.EditProfileAction
import app.editprofile.EditProfileClickListener
import app.editprofile.BirthDateListener
import app.datepicker.CalendarController
import app.editprofile.ProfileActivityCallback
import permissions.UnitConverter

class EditProfileActivity : WooBaseActivity<EditProfileBinding, EditProfileViewModel>() {
    override fun layoutId(): Int = R.layout.activity_profile_edit
    override fun viewModelClass(): KClass<EditProfileViewModel> = EditProfileViewModel::class

    // See [onBackPressed].
    private var confirmDiscard = true

    /** Whether going back is allowed: not while the profile saves. */
    @JvmField
    var backEnabled = true

    /** The rider's units, as the form shows the weight. */
    fun getUnitConverter(): UnitConverter = UnitConverter(viewModel.preferenceRepository.getDistanceUnit())

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Set title.
        toolbar?.setTitle(R.string.edit_profile_title)

        // Set up save action.
        toolbar?.addAction(
            SheetItem(
                R.drawable.ic_checkmark,
                TextResource(R.string.general_save)
            ) {
                // The keyboard is hidden and the focused field loses focus before the save action
                // is invoked.
                hideKeyboard()
                EditProfileAction(this, 4).invoke()
            }
        )

        // Tapping the avatar or the background container drops focus and hides the keyboard, while
        // tapping a text row only moves focus into it.
        binding.apply {
            avatarImage.setOnClickListener { hideKeyboard() }
            container.setOnClickListener { hideKeyboard() }
            phoneInput.setOnClickListener { it.requestFocus() }
            nameInput.setOnClickListener { it.requestFocus() }
            zipInput.setOnClickListener { it.requestFocus() }
            addressInput.setOnClickListener { it.requestFocus() }

            // Set up bio input suffix (metric).
            bioInput.setSuffix(viewModel.metric.weightLabel)

            // Set up EditText hooks for keyboard events.
            emailInput.setOnEditorImeAction { cityInput.requestFocus() }
            // The keyboard's action key moves focus from email to city to bio, and on bio, the
            // last row in that chain, it closes the keyboard instead.
            cityInput.setOnEditorImeAction { bioInput.requestFocus() }
            bioInput.setOnEditorImeAction { hideKeyboard() }

            // The delete button (the binding's saveButton, id delete) opens the feedback form.
            saveButton.setOnClickListener(EditProfileClickListener(this@EditProfileActivity, 6))
        }

        // The pictures offer their sources, the gender, birth date, nationality and home spot rows their pickers.
        binding.avatarImage.setOnClickListener(EditProfileClickListener(this, 0))
        // Each row gets its own EditProfileClickListener, told apart only by the integer passed
        // with the activity.
        binding.profileImage.setOnClickListener(EditProfileClickListener(this, 1))
        binding.genderInput.setOnClickListener(EditProfileClickListener(this, 2))
        binding.birthdayInput.setOnClickListener(EditProfileClickListener(this, 3))
        binding.nationalityInput.setOnClickListener(EditProfileClickListener(this, 4))
        binding.homespotInput.setOnClickListener(EditProfileClickListener(this, 5))
        // A birth date picker open before the screen was recreated answers this screen.
        (supportFragmentManager.findFragmentByTag("DatePickerDialog") as? CalendarController)?.listener = BirthDateListener(this)
    }

    override fun observeState() {
        viewModel.apply {
            // Flows become LiveData so that every observer here follows this activity's lifecycle.
            // profileState and loading each have two observers: one feeds the binding and the
            // other hands the value to ProfileActivityCallback.
            profileState.asLiveData().observe(this@EditProfileActivity) { binding.profile = it }
            coverImageState.asLiveData().observe(this@EditProfileActivity) { binding.setCoverImage(it) }
            userImageState.asLiveData().observe(this@EditProfileActivity) { binding.setProfileImage(it) }
            profileState.asLiveData().observe(this@EditProfileActivity) { ProfileActivityCallback(this@EditProfileActivity, 0).invoke(it) }
            loading.observe(this@EditProfileActivity) { ProfileActivityCallback(this@EditProfileActivity, 3).invoke(it) }
            sheetEvents.observe(this@EditProfileActivity) { it.show(this@EditProfileActivity) }
            loading.observe(this@EditProfileActivity) { binding.loading = it }

            // Only the Saved event acts here, and any other event from the gate is ignored.
            concurrencyGate.flow.asLiveData().observe(this@EditProfileActivity) {
                if (it == EditProfileEvent.Saved) {
                    // Cleared before finish() so that the back handling cannot raise the discard
                    // prompt while the screen closes.
                    confirmDiscard = false
                    finish()
                }
            }
        }
    }

    /**
     * Picker results are merged into the current user with copy, so every other detail field is
     * kept. If no user has loaded yet, the safe call yields null and profileState stays null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Home spot selection.
        if (requestCode == 1004) {
            val selectedSpot = data?.getParcelableExtra<Spot>("result_spot")

            // A missing spot keeps an existing home spot. When none is set, the code falls through
            // and writes null for the id, country and name.
            if (selectedSpot == null) {
                if (viewModel.profileState.value?.details?.homeSpotId != null) {
                    Timber.w("Preventing non-selection overriding the home spot, keeping existing value")
                    return
                }
            }

            val user = viewModel.profileState.value
            viewModel.profileState.value = user?.copy(
                details = viewModel.getCurrentProfile().copy(
                    homeSpotId = selectedSpot?.spotId,
                    homespotCountry = selectedSpot?.country,
                    homespotName = selectedSpot?.name
                )
            )
        }
        // Nationality selection.
        if (requestCode == 1009) {
            val selectedCountry = data?.getParcelableExtra<Country>("result_country")
            // Unlike the home spot, a missing country never clears the nationality, whatever the
            // profile holds.
            if (selectedCountry == null) {
                Timber.w("Preventing non-selection overriding the nationality, keeping existing value")
                return
            }

            val user = viewModel.profileState.value
            // Only the country's code is stored in the details.
            viewModel.profileState.value = user?.copy(
                details = viewModel.getCurrentProfile().copy(nationality = selectedCountry.code)
            )
        }
    }

    /**
     * Back is swallowed without a prompt while saving has disabled it, or once confirmDiscard is
     * false. Otherwise a dismissable sheet asks first: Yes calls the default handling and Cancel
     * does nothing.
     */
    override fun onBackPressed() {
        if (!backEnabled) return
        if (!confirmDiscard) return

        viewModel.apply {
            val pendingImage = coverImageState.value
            val pendingProfileImage = userImageState.value
        }

        asBlockingWithKeepFocus(
            BlockingMessage(
                title = TextResource(R.string.edit_profile_discard_title),
                text = TextResource(R.string.edit_profile_discard_description),
                dismissable = true,
                primaryAction = BaseSheetItem(R.string.general_cancel) {},
                secondaryAction = BaseSheetItem(R.string.general_yes) {
                    // Cleared before calling super so that a further back press while the activity
                    // closes is ignored instead of prompting again.
                    confirmDiscard = false
                    super.onBackPressed()
                },
            )
        )
    }

    /**
     * Does nothing when no view has focus. The window token still comes from the view that held
     * focus, and the 0 flag passes no hide options.
     */
    private fun hideKeyboard() {
        val focusedView = currentFocus ?: return
        focusedView.clearFocus()

        val imm = focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    companion object {
        /** The flag the screen's compiled handlers read before they act. */
        @JvmField
        val defaultFlag = 0

        /** Hides the keyboard, as the screen's compiled handlers call it. */
        @JvmStatic
        fun hideKeyboard(activity: EditProfileActivity) = activity.hideKeyboard()

        /** Keeps the focused row in view above the keyboard. */
        @JvmStatic
        fun adjustBottomSpace(activity: EditProfileActivity) {
            // The rectangle is in the focused view's own coordinates and covers the whole view, so
            // its parents scroll until all of it is visible. Without a focused view nothing
            // happens.
            activity.currentFocus?.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height)) }
        }
    }
}
