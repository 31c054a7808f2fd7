/*
 * Declares a binding base holding a WebView and its ProgressBar, plus a WebViewModel variable that
 * starts null, with one observable-field slot reserved in ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.web.WebViewModel;

public abstract class BaseWebBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public WebViewModel viewModel;
    public final WebView webView;

    public BaseWebBinding(Object bindingComponent, View view, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, view, 1);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
