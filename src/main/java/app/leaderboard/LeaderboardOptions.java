package app.leaderboard;

import app.collections.EnumEntryList;
import app.factory.EnumEntriesFactory;
import app.profile.Gender;

public abstract class LeaderboardOptions {
    public static final EnumEntryList enumValues = EnumEntriesFactory.entriesOf(Gender.values());
}
