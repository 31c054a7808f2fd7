/*
 * Abstract binding that only holds the final view references for a screen: several action buttons,
 * a message text, a sensor status view, a download-sessions frame with its loader, and a go-kiting
 * layout. The concrete subclass maps these from its inflated slots and does the binding work.
 * Nothing here is observed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.SensorStatusView;

public abstract class MyWooBaseBinding extends ViewDataBinding {
  public final MaterialButton debugOptionsButton;

  public final MaterialButton secondaryButton;

  public final FrameLayout downloadSessionsLayout;

  public final ProgressBar downloadSessionsLoader;

  public final ConstraintLayout goKitingLayout;

  public final TextView messageText;

  public final MaterialButton retryConnectButton;

  public final SensorStatusView sensorStatusView;

  public final MaterialButton uploadSessionsButton;

  /**
   * Every view is assigned exactly once here. Because the fields are final, a subclass cannot
   * replace them after construction.
   */
  public MyWooBaseBinding(Object bindingComponent, View view, MaterialButton debugOptionsButton,
      MaterialButton secondaryButton, FrameLayout downloadSessionsLayout,
      ProgressBar downloadSessionsLoader, ConstraintLayout goKitingLayout, TextView messageText,
      MaterialButton retryConnectButton, SensorStatusView sensorStatusView,
      MaterialButton uploadSessionsButton) {
    // A local field count of 0 means no observable slots are allocated, so field changes have
    // nothing to route to.
    super(bindingComponent, view, 0);
    this.debugOptionsButton = debugOptionsButton;
    this.secondaryButton = secondaryButton;
    this.downloadSessionsLayout = downloadSessionsLayout;
    this.downloadSessionsLoader = downloadSessionsLoader;
    this.goKitingLayout = goKitingLayout;
    this.messageText = messageText;
    this.retryConnectButton = retryConnectButton;
    this.sensorStatusView = sensorStatusView;
    this.uploadSessionsButton = uploadSessionsButton;
  }
}
