/*
 * Holds Gender's constants as an EnumEntries list in declaration order, built once when the class
 * loads.
 */
package app.leaderboard;

import kotlin.enums.EnumEntries;
import com.zalbevio.woo.data.model.Gender;
import kotlin.enums.EnumEntriesKt;

public abstract class LeaderboardOptions {
    public static final EnumEntries enumValues = EnumEntriesKt.enumEntries(Gender.values());
}
