package databinding

/** The ride screen's binding under the name the screen gives it. */
typealias ActivityRideBinding = app.binding.RideBindingBase
