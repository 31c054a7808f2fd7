/*
 * Turns the profile screen's observed values into view updates through one Function1. Its _case
 * chooses the branch, and each branch casts value to what it expects. Case 0 renders a User, 1
 * takes a Boolean for whether this is the current user, 2 takes a list for the game type picker,
 * and any other case takes the follow-busy Boolean.
 */
package app.profile3

import com.google.android.material.appbar.AppBarLayout
import com.zalbevio.woo.R
import extensions.setGone
import app.core.setInvisible
import extensions.setVisible
import app.profile3.ProfileFragment.Companion.binding
import app.sheet.SheetItem
import app.model2.User
import app.model2.TextResource
import app.ui.holder.OrderSlot
import select.ui.SelectEnumDialog

class ProfileStateObserver(val fragment: ProfileFragment, val _case: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (_case) {
            0 -> {
                // A null profile blanks the subtitle, and since hide is then false, every section
                // shows with scrolling enabled.
                val profile = value as User?
                val subtitle = when {
                    profile == null -> ""
                    else -> {
                        val gameType = profile.gameType
                        gameType?.label?.let { fragment.getString(it) } ?: ""
                    }
                }

                if (profile == null) {
                    fragment.binding.subtitle.text = ""
                } else {
                    // A missing label gives an empty type part and a missing sessionsCount shows
                    // as 0, so partial profiles still format.
                    fragment.binding.subtitle.text = fragment.getString(
                        R.string.profile_x_type_x_sessions,
                        subtitle, profile.sessionsCount ?: 0
                    )
                }

                val hide = profile?.settings?.isHidden == true

                val params = fragment.binding.appBar.layoutParams as AppBarLayout.LayoutParams

                // 8 = ENTER_ALWAYS_COLLAPSED, 9 = SCROLL | ENTER_ALWAYS_COLLAPSED
                if (hide) {
                    params.scrollFlags = 8
                } else {
                    params.scrollFlags = 9
                }

                // Assigned back so the changed scroll flags take effect.
                fragment.binding.appBar.layoutParams = params

                fragment.binding.gameTypeLayout.setGone(hide)
                fragment.binding.detailsLayout.setGone(hide)
                fragment.binding.dividerQuiverInsights.setGone(hide)
                fragment.binding.quiverInsights.setGone(hide)
                fragment.binding.segmentGroup.setGone(hide)
                fragment.binding.viewPager.setGone(hide)
            }
            1 -> {
                val isCurrentUser = value as Boolean

                // Puts the options action in the toolbar's first slot on every emission, carrying
                // the current isCurrentUser into OptionsAction.
                fragment.toolbar?.putAction(
                    OrderSlot.FIRST, SheetItem(
                        R.drawable.ic_options,
                        R.string.settings_title,
                        OptionsAction(fragment, isCurrentUser)
                    )
                )

                fragment.binding.optionsLayout.setVisible(isCurrentUser)
            }
            2 -> {
                val list = value as List<*>

                // Each click builds a new dialog from the list captured at this emission and
                // stores it on the fragment, so onItemClick can dismiss it. A later emission
                // replaces this listener.
                fragment.binding.gameTypeLayout.setOnClickListener {
                    fragment.gameTypePicker = SelectEnumDialog(fragment.requireContext(), fragment.layoutInflater, fragment).apply {
                        setItems(list)
                        show()
                    }
                }
            }
            else -> {
                val followLoading = value as Boolean

                fragment.binding.followLoader.setVisible(followLoading)
                // Invisible rather than gone keeps the button's space, so swapping in the loader
                // does not shift the layout.
                fragment.binding.followStatus.setInvisible(followLoading)
            }
        }
    }
}
