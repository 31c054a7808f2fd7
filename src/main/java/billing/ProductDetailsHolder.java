/*
 * Holds a details list taken from a source object's F field; getFirstSku returns the type of the
 * first element.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzai;

public final class ProductDetailsHolder {
    public final zzai skuDetailsList;

    public ProductDetailsHolder(androidx.appcompat.widget.m_2 source) {
        this.skuDetailsList = (zzai) source.F;
    }

    public final String getFirstSku(){
        return ((SkuDetails) skuDetailsList.get(0)).getType();
    }

}
