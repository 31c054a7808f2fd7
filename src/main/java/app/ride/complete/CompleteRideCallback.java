/*
 * Declares an interface with no methods, usable only as a marker type.
 */
package app.ride.complete;

public interface CompleteRideCallback {}
