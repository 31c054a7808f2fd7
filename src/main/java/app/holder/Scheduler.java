/*
 * One holder for several roles, told apart by what it is built with: the route DAOs (value and
 * localDaos), the application (value; isConnected reads the network state through it), or a bare
 * kind tag, whose value and result the code that hands it on fills in.
 */
package app.holder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class Scheduler {
    public final int kind;
    public Object value;
    public final Object localDaos;
    public Object result;

    public Scheduler(Object value) {
        this.kind = 0;
        this.value = value;
        this.localDaos = value;
    }

    public Scheduler(int kind) {
        this.kind = kind;
        this.localDaos = null;
    }

    /** Whether the device has a Wi-Fi, cellular or ethernet network, as NetworkMonitor decides. */
    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) ((Context) value).getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
