package com.zalbevio.woo.feature.component

/** The current position row's pro label and rider picture, as StatisticsRowBinding hands them to its base binding. */
val app.binding.ExtendedImageBindingBase.proLabel get() = iconImage
val app.binding.ExtendedImageBindingBase.icon get() = photoImage
