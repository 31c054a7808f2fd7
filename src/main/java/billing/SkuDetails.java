/*
 * Copies a product spec's sku and type into final fields; getType returns the type.
 */
package billing;

import products.ProductSpec;

public final class SkuDetails {
    public final String sku;
    public final String type;

    public final String getType(){
        return this.type;
    }

    public SkuDetails(ProductSpec spec) {
        String sku = spec.sku;
        this.sku = sku;
        String type = spec.type;
        this.type = type;
    }
}
