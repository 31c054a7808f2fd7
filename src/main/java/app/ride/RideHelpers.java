/*
 * Declares an empty final class with no fields or methods.
 */
package app.ride;

public final class RideHelpers
{

}
