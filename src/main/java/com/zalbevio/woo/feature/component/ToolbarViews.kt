package com.zalbevio.woo.feature.component

import app.binding.FormBinding

/** The toolbar layout's views under their ids' names, as ToolbarBinding hands them to its base binding. */
val FormBinding.backButton get() = imageView
val FormBinding.labelPro get() = imageView2
val FormBinding.leftFirstAction get() = imageView3
val FormBinding.leftFirstActionBadge get() = textView
val FormBinding.leftSecondAction get() = imageView4
val FormBinding.logo get() = imageView5
val FormBinding.rightFirstAction get() = imageView6
val FormBinding.rightFirstActionBadge get() = textView2
val FormBinding.rightSecondAction get() = imageView7
val FormBinding.search get() = editText
val FormBinding.title get() = textView3
val FormBinding.titleContainer get() = container
val FormBinding.titleOptionsIcon get() = imageView8

/** The current position row's pro label and rider picture, as StatisticsRowBinding hands them to its base binding. */
val app.binding.ExtendedImageBindingBase.proLabel get() = iconImage
val app.binding.ExtendedImageBindingBase.icon get() = photoImage
