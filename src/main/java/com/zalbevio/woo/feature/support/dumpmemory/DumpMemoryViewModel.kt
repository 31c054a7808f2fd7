/*
 * Holds what the dump screen observes: the download manager's status as a read-only StateFlow and
 * mapped to the downloaded file, an upload state that starts at Ready, a one-shot event flow and
 * the attached device.
 */
package com.zalbevio.woo.feature.support.dumpmemory

import androidx.lifecycle.viewModelScope
import flow.ReportingStateFlows as AttachedDevice
import dump.DumpRepository
import dumpmemory.DumpMemoryService
import dumpmemory.InitialLoad
import app.dumpmemory.UploadState
import event.UniqueForwardEventFlow as SingleEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import app.bluetooth.link.SensorFileResult
import app.bluetooth.ConnectedState as SensorConnected
import app.bluetooth.link.SensorDownloadManager
import org.koin.core.context.GlobalContext
import app.base.BaseViewModel

class DumpMemoryViewModel(
    attachedDevice: AttachedDevice,
    val repository: SensorDownloadManager,
    val dumpRepository: DumpRepository,
) : BaseViewModel() {

    /**
     * Fetched from the global Koin context at construction, so Koin must already be started.
     */
    val dumpMemoryService: DumpMemoryService = GlobalContext.get().get()
    val device = attachedDevice
    val memoryDump = repository.status.map { (it as? SensorFileResult.Downloaded)?.file }
    val statusFlow = repository.status.asStateFlow()
    val uploadState = MutableStateFlow(UploadState.Ready)
    val events = SingleEventFlow<DumpMemoryEvent>(10)

    init {
        // Checked once at creation, so a device that connects later does not start InitialLoad
        // here.
        if (attachedDevice.store.state.value is SensorConnected) viewModelScope.launch { InitialLoad(this@DumpMemoryViewModel) }
    }
}
