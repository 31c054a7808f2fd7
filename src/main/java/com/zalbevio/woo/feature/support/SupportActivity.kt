/*
 * Fills a support screen with device, sensor, app and firmware details read once from the view
 * model and its preference repository, plus the last stored error response. Absent or blank values
 * show as a dash through orDashIfEmpty, and one row joins four of the values into a single line.
 * Flows from the view model are observed only to keep them collected while the screen is active.
 */
package com.zalbevio.woo.feature.support

import android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.asLiveData
import app.hilt.base.HiltBaseActivity
import com.zalbevio.woo.R
import app.binding.SupportItemsBindingBase as ActivitySupportBinding
import versions.WooLastErrorPreference as LastErrorPreference
import app.model2.TextResource

class SupportActivity : HiltBaseActivity<ActivitySupportBinding, SupportViewModel>(11) {

    /**
     * Null, empty or whitespace-only text becomes an em dash, so "  " is shown as a dash.
     */
    fun String?.orDashIfEmpty(): String = if (this == null || isBlank()) "\u2014" else this

    override fun getLayoutId() = R.layout.activity_support

    override fun getViewModelClass() = SupportViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setLogoVisible(true)

        binding.itemOne.setValue(
            (if (viewModel.application.packageManager.hasSystemFeature(FEATURE_BLUETOOTH_LE)) TextResource(R.string.general_yes)
            else TextResource(R.string.general_no)).resolve(this))

        binding.itemFour.setValue(viewModel.preferenceRepository.lastConnectedFirmwareInfo
            ?.hardwareVersion
            ?.hardwareVersion
            ?.toString()
            .orDashIfEmpty())
        binding.itemThree.setValue(viewModel.preferenceRepository.lastConnectedFirmwareInfo
            ?.firmwareVersionString
            .orDashIfEmpty())

        binding.itemSix.setValue(viewModel.getAppVersionString().orDashIfEmpty())
        binding.itemEleven.setValue(viewModel.getFirmwareVersionString().orDashIfEmpty())

        // Holds the same four values as the rows above, in that order, joined by " | "; with
        // nothing stored it reads "— | — | — | —".
        binding.itemEight.setValue(
            listOf(
                viewModel.preferenceRepository.lastConnectedFirmwareInfo
                    ?.hardwareVersion
                    ?.hardwareVersion
                    ?.toString()
                    .orDashIfEmpty(),
                viewModel.preferenceRepository.lastConnectedFirmwareInfo
                    ?.firmwareVersionString
                    .orDashIfEmpty(),
                viewModel.getAppVersionString().orDashIfEmpty(),
                viewModel.getFirmwareVersionString().orDashIfEmpty(),
            ).joinToString(separator = " | "))

        val preferenceRepository = viewModel.preferenceRepository
        val errorJson = preferenceRepository.getString("woo_last_error_response")
        // With no stored JSON, errorResponse stays null, so the header shows three dashes and an
        // empty second line.
        val errorResponse = errorJson
            ?.let { preferenceRepository.serializer.decode(LastErrorPreference::class.java, it) }
            ?.toErrorResponse()
        // Line number, error code and timestamp share the first line; the file name goes on the
        // second.
        binding.headerText.text = "${errorResponse?.lineNumber?.toString().orDashIfEmpty()} | ${errorResponse?.errorCode?.toString().orDashIfEmpty()} | ${errorResponse?.timestamp?.toString().orDashIfEmpty()}\n${errorResponse?.fileName ?: ""}"

        binding.itemTen.setValue("4.4.1")
        binding.itemNine.setValue("400000136")
        binding.itemThirteen.setValue(Build.MODEL)
        binding.itemTwelve.setValue(Build.VERSION.RELEASE)

        binding.itemSeven.setAction { AppContext.goToEmailIntent(this) }
        // The dump row opens the memory dump once the sensor is connected and charged enough
        binding.itemEight.setAction(DumpMemoryAction(this))
    }

    override fun observeViewModel() {
        // The handlers are empty, so emissions don't refresh the rows filled in initViews.
        viewModel.preferenceStore.asLiveData().observe(this) { }
        viewModel.hardwareStore.asLiveData().observe(this) { }
        viewModel.firmwareStore.asLiveData().observe(this) { }
    }
}
