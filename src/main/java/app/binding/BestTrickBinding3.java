/*
 * Abstract data-binding holder for a best-tricks card with three icons, three labels and three row
 * views, each captured once in the constructor. Three further fields are second names for views
 * already held, not separate views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.BestTrickRowView;

public abstract class BestTrickBinding3 extends ViewDataBinding {

    public BestTrickBinding3(Object _bindingComponent, View _root, ImageView iconOne
            , ImageView iconTwo
            , ImageView iconThree
            , TextView labelOne
            , TextView labelTwo
            , TextView labelThree
            , BestTrickRowView rowOne
            , BestTrickRowView rowTwo
            , BestTrickRowView rowThree
    ) {
        // The zero tells the base binding that this layout has no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        // nameText, valueText and icon point at the same objects as labelThree, labelTwo and
        // iconTwo. A change made through either name shows on that one view.
        this.nameText = labelThree;
        this.valueText = labelTwo;
        this.icon = iconTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
    }

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    // The card's trick name, score and score icon, as the jump list colours them.
    public final TextView nameText;
    public final TextView valueText;
    public final ImageView icon;

    public final BestTrickRowView rowOne;

    public final BestTrickRowView rowTwo;

    public final BestTrickRowView rowThree;

}
