package com.zalbevio.woo.feature.options.units

import app.base.BaseViewModel
import app.repository.PreferenceRepository
import app.repository.UserRepository

class UnitsViewModel(val preferenceRepository: PreferenceRepository, val userRepository: UserRepository) : BaseViewModel() {

    val unitSystem = preferenceRepository.selectedMetric

    // The selected unit system and its store, as the unit rows' click listener reads them.
    @JvmField
    val metric = unitSystem

    @JvmField
    val repository = preferenceRepository

}
