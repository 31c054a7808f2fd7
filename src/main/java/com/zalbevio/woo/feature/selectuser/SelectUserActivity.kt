/*
 * Hosts SelectUserFragment in the layout's container and acts as its FollowListener. setupViews
 * copies the select type and session id from the launching intent into the fragment's arguments,
 * adds a toolbar flag, and commits the fragment. When a user is chosen in a mention search, that
 * user is returned as this activity's result and the activity closes. For every other list type,
 * the chosen user's profile opens instead.
 */
package com.zalbevio.woo.feature.selectuser

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.hilt.base.HiltBaseActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.base.EmptyViewModel
import app.binding.ContainerBinding2 as ContainerBinding
import app.model2.FollowModel
import app.model2.UserDetails
import app.model2.UserDetailsSmall
import app.util.convert.AppUtils
import app.selectuser.UserListType
import app.selectuser.ui.FollowListener
import app.selectuser.ui.SelectUserFragment

/**
 * Activity that hosts the [SelectUserFragment] used to select users.
 */
class SelectUserActivity
    : HiltBaseActivity<ContainerBinding, EmptyViewModel>(4), FollowListener {

    override val layoutResId: Int = R.layout.activity_select_user

    override val viewModelType = EmptyViewModel::class

    @Suppress("DEPRECATION")
    @SuppressLint("CommitTransaction")
    override fun setupViews(savedInstanceState: Bundle?) {
        // Created by reflection, so the fragment needs a public no-argument constructor; missing
        // intent extras arrive as null argument values.
        val fragment = SelectUserFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                    "select_type" to intent?.getSerializableExtra("select_type"),
                    "use_toolbar" to true,
                    "session_id" to intent?.getStringExtra("session_id")
            )
        }
        supportFragmentManager.beginTransaction().apply {
            // Replace removes any fragment already in the container, so at most one of them sits
            // in it.
            replace(binding.container.id, fragment)
            commit()
        }
    }

    /**
     * When a user has been selected while searching mentions, the user is
     * returned as the result of this activity. Otherwise the profile of the
     * selected user is opened.
     */
    @Suppress("DEPRECATION")
    override fun onFollowToggle(user: FollowModel?) {
        // The safe cast sends a missing or differently typed extra to the else branch.
        when (intent?.getSerializableExtra("select_type") as? UserListType) {
            UserListType.SEARCH_MENTION -> {
                // Only UserDetails and UserDetailsSmall are put as the extra; a null user or
                // another FollowModel kind returns the result code with no user.
                setResult(1018, Intent().also {
                    when (user) {
                        is UserDetails ->
                            it.putExtra("result_user", user)
                        is UserDetailsSmall ->
                            it.putExtra("result_user", user)
                    }
                })
                finish()
            }
            else -> {
                // The user may be null here, in which case a null id is passed on.
                AppUtils.openProfile(this, user?.id)
            }
        }
    }
}
