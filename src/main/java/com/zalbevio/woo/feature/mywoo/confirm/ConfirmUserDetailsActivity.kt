package com.zalbevio.woo.feature.mywoo.confirm

import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import app.profile2.ConfirmUserViewModel
import databinding.ActivityConfirmUserDetailsBinding
import app.model2.Country
import app.model2.getCountryName
import app.model2.TextResource
import app.model2.WooWorld
import model.current

import kotlinx.coroutines.flow.asStateFlow

class ConfirmUserDetailsActivity : WooBaseActivity(12) {

    override val viewModel: ConfirmUserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(ConfirmUserViewModel::class.java)
    }

    override fun getViewModelClass() = ConfirmUserViewModel::class

    override fun getLayoutResource() = R.layout.activity_confirm_user_details

    override fun onCreateView(savedInstanceState: Bundle?) {
        toolbarView?.setTitle(R.string.confirm_user_details_title)
        toolbarView?.setOnBackPressed { onBackPressed() }

        val currentWooWorld = WooWorld.current()
        if (currentWooWorld != null) {
            val resource = TextResource(
                R.string.confirm_user_details_description_x,
                currentWooWorld.label
            )
            (binding as ActivityConfirmUserDetailsBinding).warning.text = resource.resolve(this)
        }

        (binding as ActivityConfirmUserDetailsBinding).dateSelect.setOnClickListener {
            viewModel.showWarning.value = false
            viewModel.selectBirthday()
        }

        (binding as ActivityConfirmUserDetailsBinding).countrySelect.setOnClickListener {
            viewModel.showWarning.value = false
            val intent = Intent(this, CountrySelectActivity::class.java).apply {
                putExtra(
                    CountrySelectActivity.ARG_SELECTED_COUNTRY,
                    viewModel.country.value
                )
            }
            startActivityForResult(intent, 1009)
        }

        (binding as ActivityConfirmUserDetailsBinding).btnContinue.setOnClickListener {
            viewModel.showWarning.value = true
        }

        (binding as ActivityConfirmUserDetailsBinding).btnCancel.setOnClickListener {
            onBackPressed()
        }
    }

    override fun observeViewModel() {
        viewModel.form.isValid.asLiveData().observe(this) {
            (binding as ActivityConfirmUserDetailsBinding).btnContinue.isEnabled = it
        }
        viewModel.birthday.asStateFlow().asLiveData().observe(this) {
            (binding as ActivityConfirmUserDetailsBinding).birthdaySelectValue.text = it ?: ""
        }
        viewModel.countryLabel.asStateFlow().asLiveData().observe(this) {
            (binding as ActivityConfirmUserDetailsBinding).countrySelectLabel.isVisible = !it.isNullOrBlank()
        }
        viewModel.country.asStateFlow().asLiveData().observe(this) {
            (binding as ActivityConfirmUserDetailsBinding).countrySelectValue.text = it ?: ""
        }
        viewModel.showWarning.asStateFlow().asLiveData().observe(this) {
            (binding as ActivityConfirmUserDetailsBinding).warningMessage.isVisible = it
        }
    }

    override fun onBackPressed() {
        setResult(DEFAULT_RESULT_CODE)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1009 -> {
                val result = data?.getParcelableExtra<Country>("result_country")
                viewModel.country.value = result?.getCountryName()
            }
        }
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
