/*
 * Holds one Call in a final field so it travels as a single value.
 */
package app.api2;

import app.net.Call;

public class CallHolder {

    public final Call call;

    public CallHolder(Call call) {
        this.call = call;
    }
}
