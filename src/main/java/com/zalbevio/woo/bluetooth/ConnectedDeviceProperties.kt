/*
 * Turns ConnectedDevice getters into Kotlin properties; each read calls the getter again and
 * caches nothing.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion
import com.zalbevio.woo.bluetooth.java.model.DeviceLogStatus
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetJumpResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetSessionResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdQhDataResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiScmdEndJumpResponse
import kotlinx.coroutines.flow.Flow

/** The connected sensor's packet streams and hardware version, as the download and firmware code reads them. */
val ConnectedDevice.deviceLogStatus: Flow<DeviceLogStatus> get() = getDeviceLogStatus()
/**
 * The four download streams each carry a single response packet class: session, jump, QH data and
 * end of jump.
 */
val ConnectedDevice.downloadSession: Flow<PdiCmdGetSessionResponse> get() = getDownloadSession()
val ConnectedDevice.downloadJump: Flow<PdiCmdGetJumpResponse> get() = getDownloadJump()
val ConnectedDevice.downloadQhData: Flow<PdiCmdQhDataResponse> get() = getDownloadQhData()
val ConnectedDevice.downloadEndJump: Flow<PdiScmdEndJumpResponse> get() = getDownloadEndJump()
/**
 * Unlike the flows above, this yields a plain value, computed by the getter on the calling thread
 * at each read.
 */
val ConnectedDevice.hardwareVersionSync: HardwareVersion get() = getHardwareVersionSync()
