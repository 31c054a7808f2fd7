/*
 * Reads one pricing phase from JSON, keeping the currency code, formatted price and amount in
 * micros.
 */
package billing;

import org.json.JSONObject;

public final class PricingPhase {
    public final String priceCurrencyCode;
    public final String formattedPrice;

    public final long priceAmountMicros;

    public PricingPhase(JSONObject jsonObject) {
        jsonObject.optString("billingPeriod");
        this.priceCurrencyCode = jsonObject.optString("priceCurrencyCode");
        this.formattedPrice = jsonObject.optString("formattedPrice");
        // optLong yields 0 when priceAmountMicros is absent or not numeric, and optString yields
        // an empty string for missing text fields.
        this.priceAmountMicros = jsonObject.optLong("priceAmountMicros");
        jsonObject.optInt("recurrenceMode");
        jsonObject.optInt("billingCycleCount");
    }
}
