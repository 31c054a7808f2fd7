/*
 * Carries a billing response code and debug message; toString passes the code through zzb.zzh and
 * appends the message.
 */
package billing;

import builders.BillingResultBuilder;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public static BillingResultBuilder newBuilder() {
        return new BillingResultBuilder();
    }

    @Override
    public final String toString() {
        return "Response Code: " + zzb.zzh(responseCode) + ", Debug Message: " + debugMessage;
    }

}
