package com.zalbevio.woo.feature.elrobex

import android.view.View
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ToolbarView

/** The screen's view model, under the name the Pro screen reads it by. */
val ElroBexActivity.vm: ElroBexViewModel get() = viewModel

/** Whether the toolbar shows the logo and the PRO label, as the Pro screen sets them. */
var ToolbarView.logoVisible: Boolean
    get() = findViewById<View>(R.id.logo)?.visibility == View.VISIBLE
    set(value) = setLogoVisible(value)

var ToolbarView.labelProVisible: Boolean
    get() = findViewById<View>(R.id.label_pro)?.visibility == View.VISIBLE
    set(value) = setLabelProVisible(value)
