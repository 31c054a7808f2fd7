/*
 * Holds a titled list screen's root layout, title text and RecyclerView; nothing is observed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView itemList;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    /**
     * Arguments run root, title, then list; super gets zero local field slots.
     */
    public TitledListBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.itemList = recyclerView;
    }
}
