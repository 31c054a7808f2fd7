/*
 * Holds a list layout with its empty text, loading indicator and error text for data binding, plus
 * two aliases of those views.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerStateBindingBase extends ViewDataBinding {
    /**
     * Always 0, because it is set once in the static block.
     */
    public static final int defaultIndex;
    public final TextView emptyText;
    public final ProgressBar loadingIndicator;
    public final RecyclerView itemsList;
    public final TextView errorText;
    /** The loading indicator and the text above the list under the names the select dialog reads them by. */
    public final ProgressBar loader;
    public final TextView title;

    static {
        defaultIndex = 0;
    }

    public RecyclerStateBindingBase(final Object bindingComponent, final View view, final TextView emptyText, final ProgressBar loadingIndicator, final RecyclerView itemsList, final TextView errorText) {
        super(bindingComponent, view, 0);
        this.emptyText = emptyText;
        this.loadingIndicator = loadingIndicator;
        this.itemsList = itemsList;
        this.errorText = errorText;
        // Holds the same progress bar as loadingIndicator, so showing or hiding it through either
        // name changes one view.
        this.loader = loadingIndicator;
        // Holds the same view as errorText, so text set through title appears where errors are
        // shown.
        this.title = errorText;
    }
}
