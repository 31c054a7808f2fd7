package com.zalbevio.woo.feature.quiver.selectkiteproperty

import achievement.ui.MultiTypeAdapter
import androidx.databinding.ViewDataBinding
import app.model2.TextResource
import base.DefaultBindActivity

/** The picker's "add a new brand / model" row, built under the argument names the view model gives. */
fun SheetItem(iconResId: Int, iconColorRes: Int?, labelTextRes: TextResource, onClick: () -> Any?): app.sheet.SheetItem =
    app.sheet.SheetItem(iconResId, iconColorRes, labelTextRes, onClick)

/** The screen's binding as the layout's own binding class. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> DefaultBindActivity<*>.binding(): T = binding as T

/** Shows these rows in place of the earlier ones. */
fun MultiTypeAdapter.submitList(rows: List<Any>?) = setItems(rows.orEmpty())
