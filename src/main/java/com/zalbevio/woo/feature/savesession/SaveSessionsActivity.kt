/*
 * Hosts the save-session screens in one content container, switching between them as the view
 * model's SessionPage changes. Back on SAVE_DETAILS returns to LIST instead of leaving the screen.
 * showFragment builds the fragment from its class by reflection.
 */
package com.zalbevio.woo.feature.savesession

import androidx.fragment.app.Fragment
import com.zalbevio.woo.feature.main.ScreenStateObserver
import app.binding.BaseToolbarContentBinding
import com.zalbevio.woo.R
import app.woo.base.WooBaseActivity
import app.session.state.SessionPage
import kotlin.reflect.KClass

class SaveSessionsActivity :
    WooBaseActivity<BaseToolbarContentBinding, SaveSessionsViewModel>() {

    override fun getLayoutId() = R.layout.activity_save_sessions

    override fun getViewModelClass() = SaveSessionsViewModel::class

    override fun observeViewModel() {
        viewModel.state.observe(this, ScreenStateObserver(this, 7))
    }

    override fun onBackPressed() {
        val state = viewModel.state
        // Only the details page steps back inside this activity; from any other page, back behaves
        // as usual.
        if (state.value == SessionPage.SAVE_DETAILS) {
            state.value = SessionPage.LIST
        } else super.onBackPressed()
    }

    fun showFragment(fragmentClass: KClass<*>) {
        // The class needs a public no-argument constructor and must be a Fragment, otherwise the
        // instance creation or the cast throws.
        supportFragmentManager.beginTransaction()
            .replace(binding.contentContainer.id, fragmentClass.java.newInstance() as Fragment)
            .commit()
    }
}
