package app.leaderboard;

import kotlin.enums.EnumEntries;
import app.profile.Gender;
import kotlin.enums.EnumEntriesKt;

public abstract class LeaderboardOptions {
    public static final EnumEntries enumValues = EnumEntriesKt.enumEntries(Gender.values());
}
