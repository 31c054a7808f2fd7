package com.zalbevio.woo.databinding

/** The ride completion screen's binding under the name the screen gives it. */
typealias ActivityRideCompleteBinding = app.binding.CompleteRideBindingBase
