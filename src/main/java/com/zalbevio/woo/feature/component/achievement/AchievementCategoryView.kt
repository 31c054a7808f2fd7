/*
 * Inflates view_achievement_category into this frame and connects its list to a multi-type
 * adapter. Callers fill the list through the public categoryAdapter field and reach the inflated
 * views through binding.
 */
package com.zalbevio.woo.feature.component.achievement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import achievement.ui.MultiTypeAdapter
import app.binding.AchievementCategoryBinding
import com.zalbevio.woo.R

class AchievementCategoryView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

	@JvmField
	val binding: AchievementCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
			R.layout.view_achievement_category, this, true)

	@JvmField
	val categoryAdapter = MultiTypeAdapter(0)

	init {
		// The list shows whatever categoryAdapter holds from construction on.
		binding.list.adapter = categoryAdapter
	}

}
