/*
 * The Gender values as EnumEntries, in the order the gender popup shows them.
 */
package app.profile2;

import com.zalbevio.woo.data.model.Gender;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public abstract class ConfirmUserEntries {
    public static final EnumEntries OPTIONS = EnumEntriesKt.enumEntries(Gender.values());
}
