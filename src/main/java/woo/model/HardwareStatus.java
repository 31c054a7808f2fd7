/*
 * What the sensor reports about its log: idle with the jumps it holds, recording, or empty.
 */
package woo.model;

/** Base of {@link Idle}, {@link Recording} and {@link Empty}. */
public abstract class HardwareStatus {}
