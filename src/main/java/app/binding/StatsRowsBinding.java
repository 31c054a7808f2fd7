/*
 * Abstract holder for a titled stats block of four nested IconTitleBinding rows and three progress
 * bars inside a layout, with four observed field slots for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class StatsRowsBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final IconTitleBinding fourthRow;
  public final ProgressBar fourthBar;

  public final IconTitleBinding firstRow;
  public final ProgressBar firstBar;

  public final IconTitleBinding secondRow;

  public final IconTitleBinding thirdRow;
  public final ProgressBar secondBar;
  public final LinearLayout layout;
  public final TextView title;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter order differs from field order, so subclasses must pass views by position: title,
   * layout, fourthRow, firstBar, firstRow, secondRow, fourthBar, thirdRow, secondBar.
   */
  public StatsRowsBinding(java.lang.Object bindingComponent, View root, TextView title, LinearLayout layout, IconTitleBinding fourthRow, ProgressBar firstBar, IconTitleBinding firstRow, IconTitleBinding secondRow, ProgressBar fourthBar, IconTitleBinding thirdRow, ProgressBar secondBar
) {
    super(bindingComponent, root, 4 
      );
    this.title = title;
    this.layout = layout;
    this.fourthRow = fourthRow;
    this.firstBar = firstBar;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.fourthBar = fourthBar;
    this.thirdRow = thirdRow;
    this.secondBar = secondBar;
  }
}
