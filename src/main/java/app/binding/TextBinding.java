/*
 * Abstract binding holder for one TextView; it registers no observable fields and keeps the view
 * passed in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

  public final TextView text;

  public TextBinding(Object bindingComponent, View view, TextView text) {
    super(bindingComponent, view, 0);
    this.text = text;
  }
}
