/*
 * Declares no members, so implementing it adds nothing but the type itself.
 */
package info;

public interface InfoMarker {
}
