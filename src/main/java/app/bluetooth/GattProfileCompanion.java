/*
 * Empty holder, published as GattProfile.Companion, with no members.
 */
package app.bluetooth;

public final class GattProfileCompanion {}
