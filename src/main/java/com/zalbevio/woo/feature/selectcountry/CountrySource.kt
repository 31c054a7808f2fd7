package com.zalbevio.woo.feature.selectcountry

import android.icu.util.Region
import app.model2.Continent
import app.model2.Country
import com.zalbevio.woo.R
import java.util.Locale

/**
 * The countries and continents the pickers list, from the platform's region data: every ISO country,
 * each with the continent whose UN M49 region holds it. [G] starts with the worldwide entry.
 */
class CountrySource {

    /** The countries, by display name. */
    val F: Lazy<List<Country>> = lazy {
        Locale.getISOCountries().map { code -> Country(code, CONTINENTS[continentOf(code)]?.second) }
            .sortedBy { it.countryName }
    }

    /** The countries, under the name the profile form looks the rider's nationality up by. */
    @JvmField
    val countries: Lazy<List<Country>> = F

    /** Worldwide first, then each continent with its countries' codes. */
    val G: Lazy<List<Continent>> = lazy {
        val codes = Locale.getISOCountries().groupBy { continentOf(it) }
        listOf(Continent("", R.drawable.ic_continent, R.string.continent_worldwide, 195, mutableListOf())) +
            CONTINENTS.map { (key, value) ->
                val countries = codes[key].orEmpty().sorted().toMutableList()
                Continent(value.first, R.drawable.ic_continent, value.second, countries.size, countries)
            }
    }

    companion object {
        /** M49 continent code to the continent's name for the backend and its title. */
        val CONTINENTS = linkedMapOf(
            "002" to ("africa" to R.string.continent_africa),
            "142" to ("asia" to R.string.continent_asia),
            "150" to ("europe" to R.string.continent_europe),
            "003" to ("north_america" to R.string.continent_north_america),
            "005" to ("south_america" to R.string.continent_south_america),
            "009" to ("oceania" to R.string.continent_oceania)
        )

        /** The M49 code of the country's continent; the Americas are split into north (with Central America and the Caribbean) and south. */
        fun continentOf(code: String): String? {
            val region = try {
                Region.getInstance(code)
            } catch (e: IllegalArgumentException) {
                return null
            }
            val subContinent = region.getContainingRegion(Region.RegionType.SUBCONTINENT)?.toString()
            if (subContinent == "005") return "005"
            val continent = region.getContainingRegion(Region.RegionType.CONTINENT)?.toString()
            return if (continent == "019") "003" else continent
        }
    }
}
