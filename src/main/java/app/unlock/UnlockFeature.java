/*
 * Lists the features a pro unlock offers. Each constant carries a string resource for its title
 * and an int image value. getEntries exposes all constants in declaration order.
 */
package app.unlock;

import com.zalbevio.woo.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UnlockFeature {
    SpotInsights(R.string.pro_unlock_spot_insights, 2131167208),
    KiteSpots(R.string.pro_unlock_kite_spots, 2131167205),
    OutstandingPlaces(R.string.pro_unlock_outstanding_places, 2131167206),
    ExclusiveData(R.string.pro_unlock_exclusive_data, 2131167202),
    QuiverInsights(R.string.pro_unlock_quiver_insights, 2131167210),
    TrackKites(R.string.pro_unlock_track_kites, 2131167207),
    ExtensiveAnalytics(R.string.pro_unlock_extensive_analytics, 2131167203),
    JumpMap(R.string.pro_unlock_jump_map, 2131167204),
    TrackGps(R.string.pro_unlock_track_gps, 2131167209);

    /**
     * Built once from values() at class load, so getEntries returns the same list on every call
     * instead of copying an array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int title;

    private final int image;

    /**
     * Both values are stored as given, with the title first and the image second in each constant.
     */
    UnlockFeature(int title, int image) {
        this.title = title;
        this.image = image;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getImage() {
        return this.image;
    }

    public final int getTitle() {
        return this.title;
    }
}
