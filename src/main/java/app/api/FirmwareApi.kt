/*
 * Declares two firmware queries that send the device's sport, model, hardware generation and
 * current firmware and component versions as query parameters. One returns the raw body; the other
 * returns a parsed update description.
 */
package app.api

import retrofit2.Response
import app.model2.FirmwareUpdateResponse
import retrofit2.http.GET
import retrofit2.http.Query
import okhttp3.ResponseBody

interface FirmwareApi {
    /**
     * Returns an unparsed ResponseBody, so the caller reads the stream and closes it. A null model
     * leaves the model parameter out of the URL.
     */
    @GET("firmware/latest")
    suspend fun getLatestFirmware(
        @Query("sport") sport: String,
        @Query("model") model: Int?,
        @Query("hw_gen") hardwareGeneration: Int,
        @Query("current_fwv") currentFirmwareVersion: String,
        @Query("woo_blv") wooBootLoaderVersion: String,
        @Query("woo_netv") wooNetCoreVersion: String,
        @Query("format") format: String
    ): Response<ResponseBody>

    @GET("firmware_updates")
    suspend fun getFirmwareUpdates(
        @Query("sport") sport: String,
        @Query("model") model: Int?,
        @Query("hw_gen") hardwareGeneration: Int,
        @Query("current_fwv") currentFirmwareVersion: String,
        @Query("woo_blv") wooBootLoaderVersion: String,
        @Query("woo_netv") wooNetCoreVersion: String
    ): Response<FirmwareUpdateResponse>
}
