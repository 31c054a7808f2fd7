/*
 * Gives onboarding access to the preference repository, with no behaviour of its own.
 */
package com.zalbevio.woo.feature.onboarding

import app.repository.PreferenceRepository
import app.base.BaseViewModel

class OnboardingViewModel(val preferenceRepository: PreferenceRepository) : BaseViewModel()
