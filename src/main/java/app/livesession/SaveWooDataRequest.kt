/*
 * Gathers Woo unit diagnostics into one request: its id, generation, and firmware, bootloader and
 * net-core versions; app and phone details; the last recorded error; the last calibration with
 * four q values; three ICM bias and three ICM gain values; and battery state of health. Each
 * property is labelled by a NameAlias key.
 */
package app.livesession

import app.annotation.NameAlias

/**
 * Only appVersion and appBuild have defaults, so callers may omit them, while every other property
 * must be passed. Timestamps are Int except lastCalibrationTimestamp, which is Long.
 */
data class SaveWooDataRequest(
    @NameAlias("woo_id")
    val wooId: String,
    @NameAlias("woo_gen")
    val wooGen: Int,
    @NameAlias("woo_fw_version")
    val wooFirmwareVersion: String,
    @NameAlias("woo_bl_version")
    val wooBootloaderVersion: String,
    @NameAlias("woo_net_version")
    val wooNetCoreVersion: String,
    // Version and build of this app release, always sent as-is
    @NameAlias("app_version")
    val appVersion: String = "4.4.1",
    @NameAlias("app_build")
    val appBuild: Int = 400000136,
    @NameAlias("dev_model")
    val deviceModel: String,
    @NameAlias("dev_version")
    val deviceVersion: String,
    @NameAlias("last_error_ts")
    val lastErrorTimestamp: Int,
    @NameAlias("last_error_line")
    val lastErrorLine: Int,
    @NameAlias("last_error_code")
    val lastErrorCode: Int,
    @NameAlias("last_error_file")
    val lastErrorFile: String,
    @NameAlias("last_cal_ts")
    val lastCalibrationTimestamp: Long,
    @NameAlias("last_cal_val")
    val lastCalibrationValue: Double,
    @NameAlias("last_cal_temp")
    val lastCalibrationTemperature: Int,
    @NameAlias("last_cal_q0")
    val lastCalibrationQ0: Double,
    @NameAlias("last_cal_q1")
    val lastCalibrationQ1: Double,
    @NameAlias("last_cal_q2")
    val lastCalibrationQ2: Double,
    @NameAlias("last_cal_q3")
    val lastCalibrationQ3: Double,
    @NameAlias("icm_bias0")
    val icmBias0: Float,
    @NameAlias("icm_bias1")
    val icmBias1: Float,
    @NameAlias("icm_bias2")
    val icmBias2: Float,
    @NameAlias("icm_gain0")
    val icmGain0: Float,
    @NameAlias("icm_gain1")
    val icmGain1: Float,
    @NameAlias("icm_gain2")
    val icmGain2: Float,
    @NameAlias("batt_soh")
    val batteryStateOfHealth: Int,
)
