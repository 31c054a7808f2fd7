package options;

import app.model2.Country;

/** Told when a country row of the country picker is tapped. */
public interface CountryListener {
    void onCountrySelected(Country country);
}
