/*
 * Shows the continents from SelectContinentViewModel in a list and returns the tapped one to the
 * caller. setupView sets the toolbar title and attaches the adapter to continentList.
 * observeViewModel then submits each new list to that adapter. The activity implements the
 * selection listener and passes itself to the adapter. onContinentSelected sets RESULT_OK with the
 * continent and finishes.
 */
package com.zalbevio.woo.feature.selectcontinent

import android.os.Bundle
import app.hilt.base.HiltBaseActivity
import app.binding.SelectContinentBinding
import com.zalbevio.woo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass
import app.notifications.NotificationAdapter
import continents.ContinentListener as SelectionListener
import android.content.Intent
import app.model2.Continent

@AndroidEntryPoint
class SelectContinentActivity : HiltBaseActivity<SelectContinentBinding, SelectContinentViewModel>(), SelectionListener {

    val adapter = NotificationAdapter(this)

    override fun observeViewModel() {
        viewModel.continents.observe(this) { data ->
            adapter.submitList(data)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_select_continent
    override val viewModelType: KClass<SelectContinentViewModel>
        get() = SelectContinentViewModel::class

    companion object {
        const val defaultMode = 0
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as SelectContinentBinding).toolbar.setTitle(R.string.select_continent_title)

        (binding as SelectContinentBinding).continentList.adapter = adapter
    }

    /** Hands the tapped continent back under the key the filters read locations by. */
    override fun onContinentSelected(continent: Continent) {
        // The continent travels under the key result_country, the same key SelectCountryActivity
        // uses for a Country.
        setResult(RESULT_OK, Intent().putExtra("result_country", continent))
        finish()
    }

}
