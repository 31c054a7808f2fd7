/*
 * Shows the form for confirming user details. It sets the toolbar, writes a warning that names the
 * current WooWorld when there is one, and routes four clickable views to ConfirmUserClickListener
 * with indices 0 to 3. Five view model flows are observed as LiveData through ConfirmUserObserver
 * with indices 0 to 4. A nationality picked on another screen comes back through onActivityResult
 * under request code 1009 and is written into nationalityState. Pressing back always finishes with
 * DEFAULT_RESULT_CODE.
 */
package com.zalbevio.woo.feature.mywoo.confirm

import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.base.ObserverAdapter

import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import app.profile2.ConfirmUserViewModel
import app.binding.UserInfoFormBinding as ActivityConfirmUserDetailsBinding
import app.profile2.ConfirmUserClickListener
import app.profile2.BirthDateSetListener
import app.datepicker.CalendarController
import app.profile2.ConfirmUserObserver
import app.model2.Country
import app.model2.getCountryName
import app.model2.TextResource
import app.model2.WooWorld
import app.model2.WooWorldLookup
import app.profile2.ConfirmUserViewModelProvider

import kotlinx.coroutines.flow.asStateFlow

class ConfirmUserDetailsActivity : WooBaseActivity<ActivityConfirmUserDetailsBinding, ConfirmUserViewModel>(12) {

    /**
     * Created on first access with no synchronization. The provider's result is cast, and the cast
     * throws if it is not a ConfirmUserViewModel.
     */
    override val viewModel: ConfirmUserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ConfirmUserViewModelProvider(this).invoke() as ConfirmUserViewModel
    }

    override fun getViewModelClass() = ConfirmUserViewModel::class

    override fun getLayoutResource() = R.layout.activity_confirm_user_details

    /**
     * Setup is delegated to onCreateView, which uses the already-bound layout.
     */
    override fun setupViews(savedInstanceState: Bundle?) = onCreateView(savedInstanceState)

    fun onCreateView(savedInstanceState: Bundle?) {
        toolbarView?.setTitle(R.string.confirm_user_details_title)
        toolbarView?.setOnBackPressed { onBackPressed() }

        // With no current WooWorld the warning keeps the text it has in the layout.
        val currentWooWorld: WooWorld? = WooWorldLookup.getCurrentWooWorld()
        if (currentWooWorld != null) {
            val resource = TextResource(
                R.string.confirm_user_details_description_x,
                currentWooWorld.label
            )
            (binding as ActivityConfirmUserDetailsBinding).warning.text = resource.resolve(this)
        }

        (binding as ActivityConfirmUserDetailsBinding).statsRowTwo.setOnClickListener(ConfirmUserClickListener(this, 0))
        (binding as ActivityConfirmUserDetailsBinding).statsRowOne.setOnClickListener(ConfirmUserClickListener(this, 1))
        (binding as ActivityConfirmUserDetailsBinding).statsRowThree.setOnClickListener(ConfirmUserClickListener(this, 2))
        (binding as ActivityConfirmUserDetailsBinding).followButton.setOnClickListener(ConfirmUserClickListener(this, 3))
        // A birthday picker open before the screen was recreated answers this screen.
        (supportFragmentManager.findFragmentByTag("DatePickerDialog") as? CalendarController)?.listener = BirthDateSetListener(this)
    }

    /**
     * Each flow is observed with this activity as lifecycle owner, so delivery follows the
     * activity's lifecycle, and each ConfirmUserObserver index selects the field it renders.
     */
    override fun observeViewModel() {
        viewModel.history.flow.asLiveData().observe(this, ObserverAdapter(0, ConfirmUserObserver(this, 0)))
        viewModel.genderState.asLiveData().observe(this, ObserverAdapter(0, ConfirmUserObserver(this, 1)))
        viewModel.birthDateState.asLiveData().observe(this, ObserverAdapter(0, ConfirmUserObserver(this, 2)))
        viewModel.nationalityState.asLiveData().observe(this, ObserverAdapter(0, ConfirmUserObserver(this, 3)))
        viewModel.submitting.asLiveData().observe(this, ObserverAdapter(0, ConfirmUserObserver(this, 4)))
    }

    override fun onBackPressed() {
        // 0 is the same value as Activity.RESULT_CANCELED.
        setResult(DEFAULT_RESULT_CODE)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A missing intent or a missing "result_country" extra leaves nationalityState
            // unchanged. Otherwise the country's code replaces it, and other request codes are
            // ignored.
            1009 -> {
                val result = data?.getParcelableExtra<Country>("result_country")
                if (result != null) {
                    viewModel.nationalityState.value = result.code
                }
            }
        }
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
