/*
 * Holds the map screen's views: a hint text, a pulse overlay, locate, zoom-in and compass buttons,
 * and a sliding panel with its container. The view model and the shown spot are plain fields that
 * start null. The superclass is told to track two observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.maps.PulseOverlayLayout;
import com.zalbevio.woo.feature.map.MapViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class MapBaseBinding extends ViewDataBinding {
  public final TextView hintText;

  public final PulseOverlayLayout pulseOverlay;

  public final ImageView locateButton;

  public final ImageView zoomInButton;

  public final FrameLayout panelContainer;

  public final SlidingUpPanelLayout slidingPanel;

  public final ImageView compassButton;

  /**
   * Not set by the constructor; stays null until assigned from outside.
   */
  public MapViewModel viewModel;

  /** The spot whose panel is shown. */
  public app.model2.Spot spot;

  public MapBaseBinding(Object _bindingComponent, View _root, TextView hintText, PulseOverlayLayout pulseOverlay,
      ImageView locateButton, ImageView zoomInButton, FrameLayout panelContainer,
      SlidingUpPanelLayout slidingPanel, ImageView compassButton) {
    super((_bindingComponent), (_root), 2);
    this.hintText = hintText;
    this.pulseOverlay = pulseOverlay;
    this.locateButton = locateButton;
    this.zoomInButton = zoomInButton;
    this.panelContainer = panelContainer;
    this.slidingPanel = slidingPanel;
    this.compassButton = compassButton;
  }
}
