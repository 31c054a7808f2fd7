/*
 * Abstract binding for two button rows, each an included IconTitleBinding with its own progress
 * bar, plus a status text. reportLoader and blockLoader are extra names for the secondary and
 * primary loaders, so showing or hiding either affects that same bar.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualLoaderBinding extends ViewDataBinding {

    public DualLoaderBinding(Object _bindingComponent, View _root, IconTitleBinding primaryButton
            , ProgressBar primaryLoader
            , TextView statusText
            , IconTitleBinding secondaryButton
            , ProgressBar secondaryLoader
    ) {
        // The 2 is the count of observable local fields the base binding tracks for this layout.
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.primaryLoader = primaryLoader;
        this.statusText = statusText;
        this.secondaryButton = secondaryButton;
        this.secondaryLoader = secondaryLoader;
        this.reportLoader = secondaryLoader;
        this.blockLoader = primaryLoader;
    }

    /** The profile options sheet's loaders: report (the secondary row's) and block (the primary row's). */
    public final ProgressBar reportLoader;

    public final ProgressBar blockLoader;


    public final IconTitleBinding primaryButton;

    public final ProgressBar primaryLoader;

    public final TextView statusText;

    public final IconTitleBinding secondaryButton;

    public final ProgressBar secondaryLoader;


    /**
     * Static and final at zero, shared by all instances.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }


}
