/*
 * An empty interface with no members or behaviour.
 */
package app.profile3;

public interface ProfileSection {
}
