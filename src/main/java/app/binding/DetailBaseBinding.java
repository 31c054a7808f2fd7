package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.quiver.chart.HorizontalDataRow;

public abstract class DetailBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final View rowOne;

  public final View rowTwo;

  public final View rowThree;

  public final View rowFour;

  public final View rowFive;

  public final View rowSix;

  public final View rowSeven;

  public final View rowEight;

  public final View rowNine;

  public final TextView titleView;

  public final LinearLayout infoLayout;

  public final TextView labelView;

  public final TextView valueView;

  public final LinearLayout footerLayout;

  public HorizontalDataRow detailView;

  public DetailBaseBinding(Object _bindingComponent, View _root, View rowOne, View rowTwo, View rowThree,
      View rowFour, View rowFive, View rowSix, View rowSeven, View rowEight, View rowNine, TextView titleView,
      LinearLayout infoLayout, TextView labelView, TextView valueView, LinearLayout footerLayout) {
    super((_bindingComponent), (_root), 0);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.titleView = titleView;
    this.infoLayout = infoLayout;
    this.labelView = labelView;
    this.valueView = valueView;
    this.footerLayout = footerLayout;
  }
}
