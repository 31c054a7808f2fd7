/*
 * Shows achievements either as one titled section or as two sections, milestones and badges, each
 * with its own header, card and list. Construction inflates view_achievements and gives each list
 * its own AchievementCategoryAdapter. showAchievements then picks the header titles, decides which
 * headers and cards are visible, and pushes the data into the adapters. The private extension
 * properties at the end give the binding's generic first and second views section names.
 */
package com.zalbevio.woo.feature.component.achievement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import achievement.ui.AchievementCategoryAdapter
import app.binding.DualRecyclerBindingBase
import com.zalbevio.woo.R
import extensions.setVisible
import app.ui.holder.SectionHolder
import app.model2.AchievementDataWrapper
import app.model2.Achievements
import app.model2.HeaderItem as SectionItem
import app.model2.TextResource

class AchievementsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

	val binding: DualRecyclerBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context),
			R.layout.view_achievements, this, true)

	val milestonesAdapter = AchievementCategoryAdapter()
	val badgesAdapter = AchievementCategoryAdapter()

	init {
		binding.secondList.adapter = milestonesAdapter
		binding.firstList.adapter = badgesAdapter
	}

	/** The same, under the name the profile's achievements tab calls it by. */
	fun setAchievements(data: Achievements?, isSingleCategory: Boolean) = showAchievements(data, isSingleCategory)

	fun showAchievements(data: Achievements?, isSingleCategory: Boolean) {
		if (isSingleCategory) {
			SectionHolder(binding.milestonesSectionView).bindSection(SectionItem(TextResource(R.string.achievements_title)))
		} else {
			SectionHolder(binding.milestonesSectionView).bindSection(SectionItem(TextResource(R.string.achievements_milestones)))
			SectionHolder(binding.badgesSectionView).bindSection(SectionItem(TextResource(R.string.achievements_badges)))
		}

		// In single mode only the milestones card is used. Its header hides when data is null, but
		// the card stays visible. The badges adapter is not updated and keeps whatever it held
		// before.
		if (isSingleCategory) {
			binding.milestonesSectionView.root.setVisible(data != null)
			binding.milestonesLayout.setVisible(true)
			binding.badgesSectionView.root.setVisible(false)
			binding.badgesLayout.setVisible(false)

			// The whole data set is shown as one unnamed group
			milestonesAdapter.updateItems(mapOf("" to AchievementDataWrapper(data)), false)

		} else {
			// isNullOrEmpty covers a null data object as well as a null or empty map. For example,
			// milestones = {} together with two badges shows only the badges section.
			val hasMilestones = !data?.milestones.isNullOrEmpty()
			val hasBadges = !data?.badges.isNullOrEmpty()

			binding.milestonesSectionView.root.setVisible(hasMilestones)
			binding.milestonesLayout.setVisible(hasMilestones)
			binding.badgesSectionView.root.setVisible(hasBadges)
			binding.badgesLayout.setVisible(hasBadges)

			// Missing maps become empty ones, so each adapter is cleared rather than left with
			// stale items.
			milestonesAdapter.updateItems(data?.milestones ?: emptyMap<String, Any>(), true)
			badgesAdapter.updateItems(data?.badges ?: emptyMap<String, Any>(), true)
		}
	}
}

/* The two sections under their names: milestones in the second list's card, badges in the first's (view_achievements). */
private val DualRecyclerBindingBase.milestonesSectionView get() = secondStatistics
private val DualRecyclerBindingBase.milestonesLayout get() = secondCard
private val DualRecyclerBindingBase.badgesSectionView get() = firstStatistics
private val DualRecyclerBindingBase.badgesLayout get() = firstCard
