/*
 * Holds a status text and two items inside a frame container; each item is an included icon-title
 * binding paired with its own progress bar. Two observable local fields are declared to the
 * superclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressPairBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView statusText;

  /**
   * An included binding rather than a view, so its own views are reached through it.
   */
  public final IconTitleBinding firstItem;

  public final FrameLayout container;

  public final ProgressBar firstProgress;

  public final IconTitleBinding secondItem;

  public final ProgressBar secondProgress;

  public ProgressPairBaseBinding(Object _bindingComponent, View _root, TextView statusText,
      IconTitleBinding firstItem, FrameLayout container, ProgressBar firstProgress, IconTitleBinding secondItem,
      ProgressBar secondProgress) {
    super((_bindingComponent), (_root), 2);
    this.statusText = statusText;
    this.firstItem = firstItem;
    this.container = container;
    this.firstProgress = firstProgress;
    this.secondItem = secondItem;
    this.secondProgress = secondProgress;
  }
}
