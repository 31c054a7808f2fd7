/*
 * Three ErrorKind constants built at class load; they carry no fields, so only identity tells them
 * apart.
 */
package app.beacon;

import common.KindBase;

public final class ErrorKind extends KindBase {
    public static final ErrorKind FIRST;
    public static final ErrorKind SECOND;
    public static final ErrorKind THIRD;

    static {
        FIRST = new ErrorKind();
        SECOND = new ErrorKind();
        THIRD = new ErrorKind();
    }

}
