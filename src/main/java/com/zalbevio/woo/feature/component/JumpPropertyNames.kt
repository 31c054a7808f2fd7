/* The views of a jump property (view_jump_property), by the names the property view reads them by. */
package com.zalbevio.woo.feature.component

import android.widget.ImageView
import app.binding.ImageTextBaseBinding

/** The property's own icon, before its title. */
val ImageTextBaseBinding.icon: ImageView get() = leftIcon

/** The grade of the property's value, after it. */
val ImageTextBaseBinding.improveIcon: ImageView get() = rightIcon
