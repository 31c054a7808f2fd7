/*
 * Abstract type with no members or constructors declared.
 */
package woo.model;

public abstract class VersionSwitchMapping {}
