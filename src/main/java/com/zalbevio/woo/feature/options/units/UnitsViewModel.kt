package com.zalbevio.woo.feature.options.units

import app.base.BaseViewModel
import app.repository.PreferenceRepository
import app.repository.UserRepository

class UnitsViewModel(val preferenceRepository: PreferenceRepository, val userRepository: UserRepository) : BaseViewModel() {

    val unitSystem = preferenceRepository.selectedMetric

}
