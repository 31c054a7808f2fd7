/*
 * Exposes the attached device's values as flows and LiveData for the sensor settings screen,
 * taking all of them from one ReportingStateFlows.
 */
package com.zalbevio.woo.feature.mywoo.settings

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import flow.ReportingStateFlows
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import settings.MappedFlow
import app.base.BaseViewModel

class WooSettingsViewModel(val attachedDevice: ReportingStateFlows) : BaseViewModel() {

    /**
     * deviceName is exposed as a plain field for Java callers.
     */
    @JvmField
    val deviceName = MappedFlow(attachedDevice.details, 0).asLiveData()
    /**
     * Holds "" until the upstream alias emits; sharing begins with the first subscriber and then
     * keeps running.
     */
    val alias = attachedDevice.alias.stateIn(viewModelScope, SharingStarted.Lazily, "")
    /**
     * These three are passed through unchanged, and the activity converts each one with
     * asLiveData.
     */
    val position = attachedDevice.position
    val minValue = attachedDevice.minValue
    val maxValue = attachedDevice.maxValue
    /**
     * Sharing starts at construction and the value reads false until state emits.
     */
    val enabled = MappedFlow(attachedDevice.state, 1).stateIn(viewModelScope, SharingStarted.Eagerly, false)

}
