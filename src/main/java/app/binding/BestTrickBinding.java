/*
 * Abstract binding holder for a layout built around one BestTrickView; it registers no observable
 * fields and stores that same view in both public fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.BestTrickView;

public abstract class BestTrickBinding extends ViewDataBinding {

  public final BestTrickView view;

  /** The card under its layout id. */
  public final BestTrickView bestTrickView;

  public BestTrickBinding(Object bindingComponent, View view, BestTrickView airView) {
    super(bindingComponent, view, 0);
    this.view = airView;
    this.bestTrickView = airView;
  }
}
