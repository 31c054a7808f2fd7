/*
 * Maps FormBinding's numbered imageView, textView and editText fields onto toolbar roles, each
 * getter returning the field unchanged with no lookup.
 */
package com.zalbevio.woo.feature.component

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FormBinding

/* The toolbar's views under the names of view_toolbar's ids, as ToolbarBinding hands them to its base. */

val FormBinding.backButton: ImageView get() = imageView
val FormBinding.labelPro: ImageView get() = imageView2
val FormBinding.leftFirstAction: ImageView get() = imageView3
/**
 * Badges pair by name with the actions before them: textView with imageView3, textView2 with
 * imageView6.
 */
val FormBinding.leftFirstActionBadge: TextView get() = textView
val FormBinding.leftSecondAction: ImageView get() = imageView4
val FormBinding.logo: ImageView get() = imageView5
val FormBinding.rightFirstAction: ImageView get() = imageView6
val FormBinding.rightFirstActionBadge: TextView get() = textView2
val FormBinding.rightSecondAction: ImageView get() = imageView7
/**
 * The search getter is the only editable view here, a plain EditText.
 */
val FormBinding.search: EditText get() = editText
val FormBinding.title: TextView get() = textView3
/**
 * titleContainer maps the binding's container, the only ConstraintLayout among these names.
 */
val FormBinding.titleContainer: ConstraintLayout get() = container
val FormBinding.titleOptionsIcon: ImageView get() = imageView8
