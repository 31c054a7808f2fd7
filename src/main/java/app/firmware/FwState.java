/*
 * Abstract base with no members, shared by the Error and NoUpdate states.
 */
package app.firmware;

public abstract class FwState {
}
