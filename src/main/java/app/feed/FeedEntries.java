/*
 * Exposes the Gender constants as EnumEntries, built once when the class is initialised.
 */
package app.feed;

import kotlin.enums.EnumEntries;
import com.zalbevio.woo.data.model.Gender;
import kotlin.enums.EnumEntriesKt;

public abstract class FeedEntries {

    public static final EnumEntries entries$0 = EnumEntriesKt.enumEntries(Gender.values());
}
