/*
 * Base binding for a jumps screen, holding its view model, a root linear layout and the jumps
 * list.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;

public abstract class JumpsBaseBinding extends ViewDataBinding {

    public JumpsViewModel viewModel;
    public final LinearLayout rootLayout;
    public final RecyclerView jumpsList;

    /** The legend of the jump colours, under its layout id. */
    public final LinearLayout detailLegendLayout;

    public JumpsBaseBinding(Object bindingComponent, View rootView, LinearLayout rootLayout, RecyclerView jumpsList) {
        // One local observer slot.
        super(bindingComponent, rootView, 1);
        this.rootLayout = rootLayout;
        this.jumpsList = jumpsList;
        // The same object as rootLayout, so the legend and the root are one view.
        this.detailLegendLayout = rootLayout;
    }

}
