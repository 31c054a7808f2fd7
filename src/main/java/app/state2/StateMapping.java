/*
 * Builds a table indexed by AppState ordinal that gives case numbers 1 to 4; Unknown and
 * LoadingProfile get no entry and keep 0.
 */
package app.state2;

public abstract class StateMapping {
    // Switch table: maps AppState ordinals to case numbers
    public static final int[] $SwitchMap$app$state2$AppState;

    static {
        int[] mapping = new int[AppState.values().length];
        // Each store has its own try, so a constant missing at run time leaves only its slot at 0
        // instead of failing class initialisation.
        try {
            mapping[AppState.Login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppState.Ride.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppState.RideComplete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppState.Authenticated.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state2$AppState = mapping;
    }
}
