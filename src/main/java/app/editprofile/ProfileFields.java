/*
 * Lists the Gender values in declaration order; the gender menu uses each position as its item id.
 */
package app.editprofile;

import kotlin.enums.EnumEntries;
import com.zalbevio.woo.data.model.Gender;
import kotlin.enums.EnumEntriesKt;

public abstract class ProfileFields {

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(Gender.values());
}
