/*
 * Holds the country list shown by SelectCountryActivity and narrows it by a search text.
 */
package com.zalbevio.woo.feature.selectcountry

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.zalbevio.woo.feature.selectcountry.CountrySource
import app.model2.Country

class SelectCountryViewModel(countrySource: CountrySource) : BaseViewModel() {

    val repository = countrySource
    @JvmField
    val countries = MutableLiveData<List<Country>>()

    init {
        filterCountries(null)
    }

    fun filterCountries(query: String?) {
        val items = repository.F.value
        // A null or blank query shows the full F list. Any other query keeps items whose code or
        // name contains it, ignoring case, so the query de keeps a country coded DE. A null code
        // or name never matches.
        countries.value = if (!query.isNullOrBlank()) items.filter { item ->
            item.code?.contains(query, true) == true || item.countryName?.contains(query, true) == true
        } else items
    }

}
