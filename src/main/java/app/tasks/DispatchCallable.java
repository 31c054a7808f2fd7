/*
 * Returns a result that depends on kind. Kind 0 returns FirebaseInstallations.e on the payload,
 * and kind 1 refreshes a cached host name on the payload object. Any other kind treats the payload
 * as a metrics bucket and encodes text into bytes.
 */
package app.tasks;

import com.google.firebase.installations.FirebaseInstallations;

import io.sentry.b0_2;
import io.sentry.c3_2;
import io.sentry.metrics.a_2;
import io.sentry.metrics.c_2;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import util.HashUtils;

public final class DispatchCallable implements Callable {
    public final Object payload;
    public final int kind;

    public DispatchCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        int kind = this.kind ;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                return FirebaseInstallations.e((FirebaseInstallations) payload);
            }
            case 1: {
                b0_2 hostNameResolver =(b0_2)payload;
                b0_2 sharedInstance = b0_2.i;
                try {
                    // Resolves through the stored callable e; a failure here propagates out of
                    // call after the finally block runs.
                    InetAddress inetAddress = (InetAddress)hostNameResolver.e.call();
                    hostNameResolver.b = inetAddress.getCanonicalHostName();
                    // Sets c to the current time plus a: with a at 60000 and the current time at
                    // 1000, c becomes 61000.
                    hostNameResolver.c = System.currentTimeMillis() + hostNameResolver.a;
                } finally {
                    // Clears d whether or not the lookup succeeded, so a failed lookup does not
                    // leave it set.
                    hostNameResolver.d.set(false);
                }
                return null;
            }
            default: {
                a_2 metricsBucket = (a_2)payload;
                Charset charset = c3_2.d;
                StringBuilder stringBuilder = new StringBuilder();
                // Walks each entry of the bucket's map a, whose values are themselves maps.
                Iterator iterator = metricsBucket.a.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    ((Long) entry.getKey()).longValue();
                    Collection values = ((Map)entry.getValue()).values();
                    int limit = c_2.b;
                    Iterator iterator2 = values.iterator();
                    if (iterator2.hasNext()) {
                        HashUtils.requireType(iterator2.next());
                        throw null;
                    }
                }
                // Encodes the builder's text with the charset a_2.b.
                return stringBuilder.toString().getBytes(a_2.b);
            }
        }
    }
}
