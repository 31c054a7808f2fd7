/*
 * Empty holder referenced by WooVersion.Companion; it declares no members.
 */
package woo.model;

public final class VersionCompanion {}
