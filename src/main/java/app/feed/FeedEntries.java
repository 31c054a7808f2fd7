package app.feed;

import app.entries.EnumList;
import app.enums.Gender;
import app.util.EnumEntriesFactory;

public abstract class FeedEntries {

    public static final EnumList entries$0 = EnumEntriesFactory.enumEntries(Gender.values());
}
