package com.zalbevio.woo.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalbevio.woo.bluetooth.java.model.DownloadJumps
import com.zalbevio.woo.bluetooth.manager.WooJumpsManager

// The names the legacy connect and download workflows give the repository's members.

/** The progress and result of the running download. */
fun WooJumpsManager.getDownloadJumps(): LiveData<DownloadJumps> = downloadJumps

/** Posts the next state to the observers. */
fun <T> MutableLiveData<T>.onNext(value: T) = postValue(value)

/** Whether an owner that keeps the sensor is still there (see [DeviceRepository.isActive]). */
internal fun DeviceRepository.hasVisibleClients(): Boolean = isActive()

/** Whether the log is cleared from the sensor once its sessions are saved. */
internal val DownloadSessionsCoroutine.clearLogAfterDownload: Boolean
    get() = replace
