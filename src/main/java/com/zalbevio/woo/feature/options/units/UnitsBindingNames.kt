package com.zalbevio.woo.feature.options.units

import app.binding.RadioOptionsBinding

// The screen's names for the two option rows of activity_units: the binding's first row is imperial_layout, its second metric_layout.
val RadioOptionsBinding.leftContainer get() = secondOptionLayout
val RadioOptionsBinding.rightContainer get() = firstOptionLayout
