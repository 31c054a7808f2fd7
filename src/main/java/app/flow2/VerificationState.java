package app.flow2;

import fn.EnumEntries;

import k4.h_2;

public enum VerificationState {
    UNKNOWN, VERIFYING, SUCCESS, FAILED;

    private static final EnumEntries $ENTRIES = h_2.Y(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
