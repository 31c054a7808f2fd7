/*
 * Base type for spots that builds a display label from area and country.
 */
package app.model;

import util.HashUtils;

import kotlin.NoWhenBranchMatchedException;

public abstract class Spot {
    /**
     * Only SmallSpot is handled; any other subclass throws NoWhenBranchMatchedException here and
     * in getCountry.
     */
    public final String getArea() {
        if (this instanceof SmallSpot) {
            return ((SmallSpot) this).area;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final String getCountry() {
        if (this instanceof SmallSpot) {
            return ((SmallSpot) this).country;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns area and country joined by ", " when both are non-empty, and only the non-empty one
     * when one is missing. It returns null when both are null or empty; for example, a null area
     * with country "NZ" gives "NZ".
     */
    public final String getLocationLabel() {
        CharSequence area = getArea();
        boolean countryEmpty = true;
        if (area == null || area.length() == 0) {
            CharSequence country = getCountry();
            if (country == null || country.length() == 0) {
                return null;
            }
            return getCountry();
        }
        CharSequence country2 = getCountry();
        if (country2 != null && country2.length() != 0) {
            countryEmpty = false;
        }
        if (countryEmpty) {
            return getArea();
        }
        return HashUtils.joinWith(getArea(), ", ", getCountry());
    }
}
