/*
 * Builds the continent list once, at creation, from the CountrySource's G list.
 */
package com.zalbevio.woo.feature.selectcontinent

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.zalbevio.woo.feature.selectcountry.CountrySource
import com.zalbevio.woo.R
import app.model2.Continent

class SelectContinentViewModel(repository: CountrySource) : BaseViewModel() {

    @JvmField
    val continents = MutableLiveData<List<Continent>>()

    init {
        // subList(1, size) drops the first entry. The country codes of every remaining continent
        // are merged and sorted for the worldwide entry appended below. With a one-item list, that
        // worldwide entry is the only one shown.
        val items = repository.G.value.subList(1, repository.G.value.size).toMutableList()
        val codes = items.flatMapTo(ArrayList()) { it.countryCodes }
        codes.sort()

        items.add(
            Continent(
                "",
                R.drawable.ic_continent,
                R.string.continent_worldwide,
                195,
                codes
            )
        )
        continents.value = items
    }

}
