package com.zalbevio.woo.feature.support.dumpmemory

import androidx.lifecycle.viewModelScope
import device.AttachedDevice
import dump.DumpRepository
import dumpmemory.DumpMemoryService
import dumpmemory.InitialLoad
import app.dumpmemory.UploadState
import event.SingleEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import link.SensorConnected
import app.bluetooth.link.SensorDownloadManager
import org.koin.core.context.GlobalContext
import app.base.BaseViewModel

class DumpMemoryViewModel(
    attachedDevice: AttachedDevice,
    val repository: SensorDownloadManager,
    val dumpRepository: DumpRepository,
) : BaseViewModel() {

    val dumpMemoryService: DumpMemoryService = GlobalContext.get().get()
    val memoryDump = attachedDevice.memoryDump
    val statusFlow = repository.status.asStateFlow()
    val uploadState = MutableStateFlow(UploadState.Ready)
    val events = SingleEventFlow<DumpMemoryEvent>(10)

    init {
        if (statusFlow.value is SensorConnected) viewModelScope.launch { InitialLoad(this@DumpMemoryViewModel) }
    }
}
