/*
 * Abstract binding holding a label text, a progress bar and an included IconTitleBinding. The base
 * constructor call reserves one local field slot.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView labelText;

  public final ProgressBar progressBar;

  /**
   * This is a nested binding rather than a plain view, so it has its own dirty flags and rebind
   * cycle.
   */
  public final IconTitleBinding itemSelection;

  static {
    NONE = 0;
  }

  public ProgressTextBaseBinding(Object bindingComponent, View view,
      TextView labelText, ProgressBar progressBar, IconTitleBinding itemSelection) {
    super(bindingComponent, view, 1);
    this.labelText = labelText;
    this.progressBar = progressBar;
    this.itemSelection = itemSelection;
  }
}
