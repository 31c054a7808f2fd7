/*
 * Two fixed RideErrorBase markers, told apart only by reference.
 */
package ride.state;

import uistate.RideErrorBase;

public final class ErrorKind extends RideErrorBase {
    public static final ErrorKind NETWORK = new ErrorKind();
    public static final ErrorKind UNKNOWN = new ErrorKind();
}
