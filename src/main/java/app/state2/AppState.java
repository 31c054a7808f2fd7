/*
 * Lists the app's top-level states in declaration order; StateMapping indexes its table by these
 * ordinals, so reordering them changes those indices.
 */
package app.state2;

import fn.a_2;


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

    private static final a_2 ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static a_2 getEntries() {
        return ENTRIES;
    }
}
