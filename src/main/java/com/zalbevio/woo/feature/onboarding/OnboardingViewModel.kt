package com.zalbevio.woo.feature.onboarding

import repository.PreferenceRepository
import app.base.BaseViewModel

class OnboardingViewModel(val preferenceRepository: PreferenceRepository) : BaseViewModel()
