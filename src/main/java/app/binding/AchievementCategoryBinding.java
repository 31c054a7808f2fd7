/*
 * Holds the views of an achievement category row for the code that fills them: a progress bar, a
 * label, a recycler list, a title text and the linear layout that holds the title.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of an achievement category (view_achievement_category): its title row, progress and list of achievements. */
public abstract class AchievementCategoryBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView labelText;
    public final RecyclerView list;
    public final TextView titleText;
    public final LinearLayout titleLayout;

    public AchievementCategoryBinding(Object _bindingComponent, View _root, ProgressBar progressBar, TextView labelText,
            RecyclerView list, TextView titleText, LinearLayout titleLayout) {
        // The zero means no observed fields, so the views change only when calling code sets them.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.list = list;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }
}
