/*
 * Lists the app's top-level states in declaration order; StateMapping indexes its table by these
 * ordinals, so reordering them changes those indices.
 */
package app.state2;

import kotlin.enums.EnumEntries;


import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

@SuppressWarnings("SpellCheckingInspection")
public enum AppState {
    Unknown,
    Ride,
    RideComplete,
    Login,
    LoadingProfile,
    Authenticated;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
