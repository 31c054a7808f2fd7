/*
 * Abstract binding for a panel with a title and three rows, each an included IconTitleBinding
 * paired with a ProgressBar. It reserves three observable-field slots. The rows can also be
 * reached under action names that alias the same included bindings.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleProgressBinding extends ViewDataBinding {

    public static final int NONE;
    public final TextView title;
    public final IconTitleBinding firstValue;
    public final ProgressBar firstProgress;
    public final IconTitleBinding secondValue;
    public final ProgressBar secondProgress;
    public final IconTitleBinding thirdValue;
    public final ProgressBar thirdProgress;
    /** The comment sheet's rows by their action; the spam row is thirdValue and the inappropriate row secondValue. */
    public final IconTitleBinding deleteItem;
    public final IconTitleBinding spamItem;
    public final IconTitleBinding inappropriateItem;

    static {
        NONE = 0;
    }

    public TripleProgressBinding(Object _bindingComponent, View _root, TextView title, IconTitleBinding firstValue, ProgressBar firstProgress, IconTitleBinding secondValue, ProgressBar secondProgress, IconTitleBinding thirdValue, ProgressBar thirdProgress) {
        // Three local field slots in which subclasses can register observables.
        super(_bindingComponent, _root, 3);
        this.title = title;
        this.firstValue = firstValue;
        this.firstProgress = firstProgress;
        this.secondValue = secondValue;
        this.secondProgress = secondProgress;
        this.thirdValue = thirdValue;
        this.thirdProgress = thirdProgress;
        // deleteItem is the same object as firstValue; each alias shares all state with its
        // positional name.
        this.deleteItem = firstValue;
        this.spamItem = thirdValue;
        this.inappropriateItem = secondValue;
    }

}
