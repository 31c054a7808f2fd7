package com.zalbevio.woo.feature.options.units

import app.binding.RadioOptionsBinding

// The screen's names for the two option rows of activity_units.
val RadioOptionsBinding.leftContainer get() = firstOptionLayout
val RadioOptionsBinding.rightContainer get() = secondOptionLayout
