/*
 * Wraps one purchases query against the connection's service as a Callable, so an executor can run
 * it. call() passes the captured version, type, continuation token and extras, plus the app's
 * package name, to service.zzg and returns that result unchanged.
 */
package billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class GetPurchasesCallable implements Callable {
    public final BillingConnection client;

    public final int version;
    public final String type;
    public final String continuationToken;
    public final Bundle extras;

    public GetPurchasesCallable(BillingConnection client, int version, String type, String continuationToken, BillingFlowParams billingFlowParams, Bundle extras) {
        this.client = client;
        this.version = version;
        this.type = type;
        this.continuationToken = continuationToken;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        // A RemoteException from the service propagates to whoever runs the callable.
        return this.client.service.zzg(this.version, this.client.context.getPackageName(), this.type, this.continuationToken, null, this.extras);
    }
}
