package com.zalbevio.woo.feature.authentication

import app.base.BaseViewModel
import app.repository.FirebaseTokenRepository

/** The view model of the sign-in screen, as the view model component builds it. */
class AuthenticationViewModel(val firebaseTokenRepository: FirebaseTokenRepository) : BaseViewModel()
