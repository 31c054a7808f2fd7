/*
 * Lets the user search for and pick a country, then returns it to the caller. setupView binds the
 * toolbar search to filterCountries and picks the search hint from whether the intent carries
 * search_nationality. It also attaches the adapter, and observeViewModel feeds each filtered list
 * from the view model into it. onCountrySelected sets RESULT_OK with the chosen country and
 * finishes.
 */
package com.zalbevio.woo.feature.selectcountry

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.hilt.base.HiltBaseActivity
import app.binding.SelectCountryBaseBinding
import com.zalbevio.woo.R
import options.CountryListener as CountrySelectionListener
import android.content.Intent
import app.model2.Country
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass
import app.notifications.NotificationAdapter

@AndroidEntryPoint
class SelectCountryActivity : HiltBaseActivity<SelectCountryBaseBinding, SelectCountryViewModel>(), CountrySelectionListener {

    val adapter = NotificationAdapter(this)

    override fun observeViewModel() {
        viewModel.countries.observe(this) { data ->
            adapter.submitList(data)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_select_country
    override val viewModelType: KClass<SelectCountryViewModel>
        get() = SelectCountryViewModel::class

    companion object {
        const val defaultMode = 0
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val countriesBinding = binding as SelectCountryBaseBinding
        // Each text the toolbar search reports goes to filterCountries. That replaces countries,
        // and the observer then refreshes the list.
        countriesBinding.toolbar.bindSearch(lifecycleScope, false) { text ->
            viewModel.filterCountries(text)
        }

        // Only the presence of search_nationality matters, not its value.
        val hint = when {
            intent.hasExtra("search_nationality") -> R.string.select_country_search_hint_nationality
            else -> R.string.select_country_search_hint_default
        }

        (binding as SelectCountryBaseBinding).toolbar.setSearchHint(hint)

        (binding as SelectCountryBaseBinding).countriesList.adapter = adapter
    }

    /** Hands the tapped country back to the filter that asked for it. */
    override fun onCountrySelected(country: Country) {
        setResult(RESULT_OK, Intent().putExtra("result_country", country))
        finish()
    }

}
