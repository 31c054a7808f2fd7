/*
 * Three shared UI states, First, Second and Third, that hold no data.
 */
package app.dfu;

public final class Phase extends UiState
{
    public static final Phase First = new Phase();
    public static final Phase Second = new Phase();
    public static final Phase Third = new Phase();
}
