/*
 * Mutable holder of billing-flow inputs: two id strings, two flags, extra params, a details list
 * and an item list.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

import params.ExtraParams;

public final class BillingFlowParams {

    public boolean firstFlag;

    public String firstId;

    public String secondId;

    public ExtraParams extraParams;

    public zzai detailsList;

    public ArrayList items;

    public boolean lastFlag;
}
