/*
 * Abstract base for bindings with no named child views; both constructors register zero observed
 * fields with the base.
 */
package app.binding;

import android.view.View;

public abstract class SimpleBaseBinding extends androidx.databinding.ViewDataBinding {
  public SimpleBaseBinding(java.lang.Object bindingComponent, View root, int localFieldCount
    ) {
    super(bindingComponent, root, 0 
      );
  }
  public SimpleBaseBinding(java.lang.Object bindingComponent, View root 
) {
    super(bindingComponent, root, 0 
      );
  }
}
