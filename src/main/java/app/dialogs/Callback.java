/*
 * Empty marker type; the nearby-user sheet constructor in TaggedDelegate requires a non-null one.
 */
package app.dialogs;

public interface Callback {
}
