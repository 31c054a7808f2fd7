/*
 * Declares a stats block binding base with a title, a layout and three included IconTitleBinding
 * rows, and reserves three observable-field slots in ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStatsBinding extends ViewDataBinding {
    public static final int sInclude = 0;
    public final IconTitleBinding statOne;
    public final IconTitleBinding statThree;
    public final IconTitleBinding statTwo;
    public final LinearLayout statsLayout;
    public final TextView titleText;

    /**
     * The three IconTitleBinding arguments share a type, so their order alone decides which
     * becomes statOne, statTwo and statThree.
     */
    public BaseStatsBinding(Object bindingComponent, View view, TextView titleText, LinearLayout statsLayout, IconTitleBinding statOne, IconTitleBinding statTwo, IconTitleBinding statThree) {
        super(bindingComponent, view, 3);
        this.titleText = titleText;
        this.statsLayout = statsLayout;
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
    }
}
