/*
 * Runnable that acts on a BleSession and a byte array, with the action chosen by an int. Action 0
 * builds a WRITE request of the bytes for the connection's write characteristic and passes it on.
 * Any other value hands the bytes to the session's handleResponse.
 */
package ble.sync;

import android.bluetooth.BluetoothGattCharacteristic;

import app.core.Checks;

import device.BleConnection;
import device.BleSession;

import no.nordicsemi.android.ble.h0_2;
import no.nordicsemi.android.ble.i0_2;
import no.nordicsemi.android.ble.o0_2;

public final class WriteRunnable implements Runnable {
    public final int action;
    public final BleSession session;
    public final byte[] data;

    public WriteRunnable(BleSession bleSession, byte[] bArr, int i) {
        this.action = i;
        this.session = bleSession;
        this.data = bArr;
    }

    @Override
    public final void run() {
        // The action is fixed at construction, so one instance takes the same branch on every run.
        switch (this.action) {
            case 0:
                BleSession sendTarget = this.session;
                Checks.checkParameter(sendTarget, "$this_send");
                byte[] bArr = this.data;
                Checks.checkParameter(bArr, "$data");
                BleConnection connection = sendTarget.connection;
                int ignored = i0_2.n;
                h0_2 requestType = h0_2.WRITE;
                BluetoothGattCharacteristic bluetoothGattCharacteristic = connection.writeCharacteristic;
                byte[] value = bArr;
                // The length is the byte count, or 0 when value is null; a 20-byte array gives
                // length 20.
                o0_2 request = new o0_2(requestType, bluetoothGattCharacteristic, value, value != null ? value.length : 0);
                request.h(connection.handler);
                request.p = o0_2.w;
                request.a.t(request);
                return;
            // Any action other than 0, not just 1, takes the response path.
            default:
                BleSession responseTarget = this.session;
                byte[] bArr2 = this.data;
                Checks.checkParameter(responseTarget, "$this_onResponse");
                Checks.checkParameter(bArr2, "$data");
                responseTarget.handleResponse(bArr2);
                return;
        }
    }
}
