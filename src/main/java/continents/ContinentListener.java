package continents;

import app.model2.Continent;

/** Told when a continent row of the continent picker is tapped. */
public interface ContinentListener {
    void onContinentSelected(Continent continent);
}
