/*
 * Abstract holder for a layout with one container, carrying a mutable view model and one observed
 * field slot for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel;

public abstract class SaveSessionsBinding2 extends androidx.databinding.ViewDataBinding {
  public SaveSessionsViewModel viewModel;
  public final FrameLayout container;

  public SaveSessionsBinding2(java.lang.Object bindingComponent, View root,  FrameLayout container
) {
    super(bindingComponent, root, 1 
      );
    this.container = container;
  }
}
