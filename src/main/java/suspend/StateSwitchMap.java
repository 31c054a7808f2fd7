package suspend;

import unnamed.ParserState;

/**
 * Lookup table from {@link ParserState} ordinals to {@code switch} labels; constants
 * missing at runtime are skipped.
 */
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ParserState;

    static {
        int[] labels = new int[ParserState.values().length];
        try {
            labels[ParserState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[ParserState.Cmd.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            labels[ParserState.Stf.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            labels[ParserState.Data.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ParserState = labels;
    }
}
