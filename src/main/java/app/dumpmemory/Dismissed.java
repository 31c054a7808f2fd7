/*
 * Singleton connection state; when observed, its INSTANCE makes the dump-memory screen close.
 */
package app.dumpmemory;

import app.bluetooth.ConnectionState;

public final class Dismissed extends ConnectionState {
    public static final Dismissed INSTANCE = new Dismissed();

}
