/*
 * Base binding for a layout of four rows, each a progress bar paired with a nested icon-and-title
 * binding, between a label text and a footer text.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class ProgressRowsBaseBinding extends ViewDataBinding {

    public final TextView labelText;
    public final ProgressBar progressBar1;
    public final IconTitleBinding valueView1;
    public final ProgressBar progressBar2;
    public final IconTitleBinding valueView2;
    public final ProgressBar progressBar3;
    public final IconTitleBinding valueView3;
    public final ProgressBar progressBar4;
    public final IconTitleBinding valueView4;
    public final TextView footerText;

    public ProgressRowsBaseBinding(Object bindingComponent, View rootView, TextView labelText, ProgressBar progressBar1, IconTitleBinding valueView1, ProgressBar progressBar2, IconTitleBinding valueView2, ProgressBar progressBar3, IconTitleBinding valueView3, ProgressBar progressBar4, IconTitleBinding valueView4, TextView footerText) {
        // Reserves four local observer slots for the concrete binding to register into.
        super(bindingComponent, rootView, 4);
        this.labelText = labelText;
        this.progressBar1 = progressBar1;
        this.valueView1 = valueView1;
        this.progressBar2 = progressBar2;
        this.valueView2 = valueView2;
        this.progressBar3 = progressBar3;
        this.valueView3 = valueView3;
        this.progressBar4 = progressBar4;
        this.valueView4 = valueView4;
        this.footerText = footerText;
    }

    /**
     * Because it is assigned in the static initializer below, it is a blank final rather than a
     * compile-time constant, so other classes read it at run time instead of inlining it.
     */
    public static final int STATE_IDLE;

    static {
        STATE_IDLE = 0;
    }

}
