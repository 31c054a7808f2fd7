/*
 * Immutable value pairing a billing result with a non-null purchases list. equals, hashCode and
 * toString each combine both fields.
 */
package billing;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final List purchasesList;

    /**
     * Both arguments are checked up front, so hashCode can call into either field without a null
     * test.
     */
    public PurchasesResult(BillingResult billingResult, List purchasesList) {
        Intrinsics.checkNotNull(billingResult, "billingResult");
        Intrinsics.checkNotNull(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) obj;
        if (!Intrinsics.areEqual(this.billingResult, purchasesResult.billingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasesList, purchasesResult.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the result's hash plus the list's hash: hashes 2 and 7 give 62 + 7 = 69.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
