/*
 * Kinds of stored media, each with a value string and a folder name from getDirectory that locates
 * its files.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;

public enum MediaType
{
    Image("jpeg"),
    Firmware("fw"),
    Memory("wdd");

    public final String getDirectory()
    {
        switch(this)
        {
            case Image: return "images";
            case Firmware: return "firmware";
            case Memory: return "memory";
        }
        // Unreachable while the switch covers all three constants; it ends the method without a
        // return value.
        throw new NoWhenBranchMatchedException();
    }

    private MediaType(final String value)
    {
        this.value = value;
    }

    private final String value;
    public final String getValue()
    {
        return value;
    }

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of a new
     * array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }
}
