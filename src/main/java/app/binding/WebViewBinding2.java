/*
 * Abstract binding holding a progress bar, title and subtitle texts and a WebView, all set once in
 * the constructor. It reserves no local field slots, so it observes nothing itself.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final WebView webView;

  public WebViewBinding2(Object bindingComponent, View view,
      ProgressBar progressBar, TextView titleText, TextView subtitleText, WebView webView) {
    // A local field count of 0 means there are no observable slots, so field changes never reach
    // this binding.
    super(bindingComponent, view, 0);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }
}
