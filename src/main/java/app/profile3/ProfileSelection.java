/*
 * An empty abstract base extended by CurrentSelection and UserSelection.
 */
package app.profile3;

public abstract class ProfileSelection {
}
