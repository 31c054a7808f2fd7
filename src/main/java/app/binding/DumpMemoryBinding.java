/*
 * Holds typed references to the views of one data-bound layout, plus a view model slot, for a
 * concrete binding subclass to fill in and use. The constructor copies each view argument into a
 * final field and hands the root to ViewDataBinding, which then manages rebinding. Nothing here
 * binds data itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.ProgressIconView;
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel;

public abstract class DumpMemoryBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final ProgressBar progressBar;

    public final ProgressIconView iconProgress;

    public final ProgressBar loadingBar;

    public final FrameLayout frame;

    public final TextView statusText;

    public final TextView detailText;

    public final MaterialButton actionButton;

    public final TextView sizeText;

    public final TextView usageText;

    // The layout's root view, as the screen's observer reads it.
    public final View rootView;

    /**
     * The constructor does not set this, so it stays null until code assigns it.
     */
    public DumpMemoryViewModel viewModel;

    public DumpMemoryBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView, ProgressBar progressBar, ProgressIconView iconProgress, ProgressBar loadingBar, FrameLayout frame, TextView statusText, TextView detailText, MaterialButton actionButton, TextView sizeText, TextView usageText) {
        // The third argument makes ViewDataBinding reserve one slot for an observed local field.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.iconProgress = iconProgress;
        this.loadingBar = loadingBar;
        this.frame = frame;
        this.statusText = statusText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.sizeText = sizeText;
        this.usageText = usageText;
        this.rootView = _root;
    }

}
