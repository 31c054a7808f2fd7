/*
 * Marker type for a jump options sheet's host; it declares no methods.
 */
package app.dialogs;

public interface JumpReportHost {
}
