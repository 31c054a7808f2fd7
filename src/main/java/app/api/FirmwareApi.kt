package app.api

import at.r0_2
import app.model2.FirmwareUpdateResponse
import ct.f_2
import ct.t
import ir.s0_2

interface FirmwareApi {
    @f_2("firmware/latest")
    suspend fun getLatestFirmware(
        @t("sport") sport: String,
        @t("model") model: Int?,
        @t("hw_gen") hardwareGeneration: Int,
        @t("current_fwv") currentFirmwareVersion: String,
        @t("woo_blv") wooBootLoaderVersion: String,
        @t("woo_netv") wooNetCoreVersion: String,
        @t("format") format: String
    ): r0_2<s0_2>

    @f_2("firmware_updates")
    suspend fun getFirmwareUpdates(
        @t("sport") sport: String,
        @t("model") model: Int?,
        @t("hw_gen") hardwareGeneration: Int,
        @t("current_fwv") currentFirmwareVersion: String,
        @t("woo_blv") wooBootLoaderVersion: String,
        @t("woo_netv") wooNetCoreVersion: String
    ): r0_2<FirmwareUpdateResponse>
}
