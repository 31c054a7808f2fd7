/*
 * Margin layout params with an extra float weight, read from the layout_weight XML attribute on
 * inflation and 0 otherwise. The copying constructors take only size and margins from their
 * source.
 */
package app.sheet2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightLayoutParams extends ViewGroup.MarginLayoutParams
{
    public static final int[] ATTRS;
    public float weight;
    
    public WeightLayoutParams() {
        super(-1, -1);
        this.weight = 0.0f;
    }
    
    public WeightLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
        this.weight = 0.0f;
        // Index 0 is the single attribute in ATTRS; if the attribute is absent, the weight stays
        // at the 0 default.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, WeightLayoutParams.ATTRS);
        try {
            this.weight = obtainStyledAttributes.getFloat(0, 0.0f);
        }
        finally {
            // Recycling in finally returns the TypedArray even if reading the value throws.
            obtainStyledAttributes.recycle();
        }
    }
    
    public WeightLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.weight = 0.0f;
    }
    
    public WeightLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.weight = 0.0f;
    }
    
    static {
        // android.R.attr.layout_weight
        ATTRS = new int[] { 16843137 };
    }
}
