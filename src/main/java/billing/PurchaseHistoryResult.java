/*
 * Immutable value pairing a billing result with a purchase-history list. equals, hashCode and
 * toString all derive from both fields.
 */
package billing;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryResult {
    public final BillingResult billingResult;

    public final List purchaseHistoryRecordList;

    /**
     * billingResult must be non-null, or checkNotNull throws; the list may be null, unlike in
     * PurchasesResult.
     */
    public PurchaseHistoryResult(BillingResult billingResult,List purchaseHistoryRecordList) {
        Intrinsics.checkNotNull(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.purchaseHistoryRecordList = purchaseHistoryRecordList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseHistoryResult)) {
            return false;
        }
        PurchaseHistoryResult purchaseHistoryResult = (PurchaseHistoryResult) obj;
        if (!Intrinsics.areEqual(this.billingResult, purchaseHistoryResult.billingResult)) {
            return false;
        }
        // areEqual treats two null lists as equal, so two results that both lack a history list
        // can still match.
        if (!Intrinsics.areEqual(this.purchaseHistoryRecordList, purchaseHistoryResult.purchaseHistoryRecordList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination, and a null list adds 0: a billing result hashing to
        // 5 with no list gives 155.
        int hashCode = this.billingResult.hashCode() * 31;
        List list = this.purchaseHistoryRecordList;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "PurchaseHistoryResult(billingResult=" + this.billingResult + ", purchaseHistoryRecordList=" + this.purchaseHistoryRecordList + ")";
    }
}
