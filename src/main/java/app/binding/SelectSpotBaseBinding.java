/*
 * Abstract holder for the spot selection screen's container, spot list and toolbar, with a mutable
 * view model and one observed field slot for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel;

public abstract class SelectSpotBaseBinding extends androidx.databinding.ViewDataBinding {
  public SelectSpotViewModel viewModel;
  public final LinearLayout container;
  public final RecyclerView spotList;
  public final ToolbarView toolbar;
  /** The empty_view the binding hands in as its container. */
  public final LinearLayout emptyView;

  public SelectSpotBaseBinding(java.lang.Object bindingComponent, View root, LinearLayout container, RecyclerView spotList, ToolbarView toolbar
) {
    super(bindingComponent, root, 1 
      );
    this.container = container;
    this.spotList = spotList;
    this.toolbar = toolbar;
    // Both fields point at the same LinearLayout, so state set through either name changes the
    // same view.
    this.emptyView = container;
  }
}
