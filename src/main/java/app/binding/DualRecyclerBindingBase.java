/*
 * Holds two matching blocks of a layout for data binding, each made of a card, a list and the
 * binding of an included statistics section.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualRecyclerBindingBase extends ViewDataBinding {
    public final CardView firstCard;
    public final RecyclerView firstList;
    public final ItemSectionBinding2 firstStatistics;
    public final CardView secondCard;
    public final RecyclerView secondList;
    public final ItemSectionBinding2 secondStatistics;

    public DualRecyclerBindingBase(final Object bindingComponent, final View view, final CardView firstCard, final RecyclerView firstList, final ItemSectionBinding2 firstStatistics, final CardView secondCard, final RecyclerView secondList, final ItemSectionBinding2 secondStatistics) {
        // Two observable fields are tracked; each included section's views are reached through its
        // statistics binding rather than directly.
        super(bindingComponent, view, 2);
        this.firstCard = firstCard;
        this.firstList = firstList;
        this.firstStatistics = firstStatistics;
        this.secondCard = secondCard;
        this.secondList = secondList;
        this.secondStatistics = secondStatistics;
    }
}
