/*
 * Enum with two constants for the first and second layout versions.
 */
package app.datepicker;

public enum LayoutVersion {
    VERSION_1,
    VERSION_2
}
