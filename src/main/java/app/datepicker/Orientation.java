/*
 * Enum with two constants for horizontal and vertical orientation.
 */
package app.datepicker;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
