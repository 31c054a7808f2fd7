/*
 * Holds the views of one horizontal chart row: nine bar views, title, label and value texts, and
 * two linear layouts. Both constructors store the same views, then alias them under bar names in a
 * fixed, non-sequential order. They differ only in whether a bars layout is supplied. The row's
 * data sits in detailView, which callers assign before rebinding through the public requestRebind.
 */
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

  /**
   * Not final and not set by either constructor, so it stays null until assigned.
   */
  public HorizontalDataRow detailView;

  /** Read by the chart adapter, which only loads the class with it. */
  public static final int defaultMode = 0;

  // The row's views under the names of chart_data_horizontal_item's ids (bar_eight ... bar_two, bar_space, the
  // bars' layout), as the bars' view holder and the generated binding read them.
  public final View barOne;
  public final View barTwo;
  public final View barThree;
  public final View barFour;
  public final View barFive;
  public final View barSix;
  public final View barSeven;
  public final View barEight;
  /**
   * barSpace is one of the nine row views, not a tenth view.
   */
  public final View barSpace;
  public final LinearLayout barsLayout;
  public final TextView bar;
  public final TextView detailText;
  public final TextView sizeLayout;

  public DetailBaseBinding(Object _bindingComponent, View _root, View rowOne, View rowTwo, View rowThree,
      View rowFour, View rowFive, View rowSix, View rowSeven, View rowEight, View rowNine, TextView titleView,
      LinearLayout infoLayout, TextView labelView, TextView valueView, LinearLayout footerLayout) {
    // With no observable local fields, the superclass watches nothing, so changes reach the views
    // only through an explicit rebind.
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
    // The bar names follow a fixed permutation: barOne is rowFour, barTwo is rowNine and barEight
    // is rowOne. Reordering the constructor arguments therefore changes which view each bar name
    // reaches.
    this.barOne = rowFour;
    this.barTwo = rowNine;
    this.barThree = rowEight;
    this.barFour = rowThree;
    this.barFive = rowTwo;
    this.barSix = rowSix;
    this.barSeven = rowFive;
    this.barEight = rowOne;
    this.barSpace = rowSeven;
    // This constructor has no bars layout to offer, so barsLayout is null and readers must allow
    // for that.
    this.barsLayout = null;
    // bar holds titleView, detailText holds valueView, and sizeLayout holds labelView, which is a
    // TextView.
    this.bar = titleView;
    this.detailText = valueView;
    this.sizeLayout = labelView;
  }

  /** The row as the generated binding hands it over: the nine bar views, the bars' layout, then the texts and layouts. */
  public DetailBaseBinding(Object _bindingComponent, View _root, View rowOne, View rowTwo, View rowThree,
      View rowFour, View rowFive, View rowSix, View rowSeven, View rowEight, View rowNine, LinearLayout barsLayout,
      TextView titleView, LinearLayout infoLayout, TextView labelView, TextView valueView, LinearLayout footerLayout) {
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
    this.barOne = rowFour;
    this.barTwo = rowNine;
    this.barThree = rowEight;
    this.barFour = rowThree;
    this.barFive = rowTwo;
    this.barSix = rowSix;
    this.barSeven = rowFive;
    this.barEight = rowOne;
    this.barSpace = rowSeven;
    // The only difference from the shorter constructor: barsLayout is the supplied layout rather
    // than null.
    this.barsLayout = barsLayout;
    this.bar = titleView;
    this.detailText = valueView;
    this.sizeLayout = labelView;
  }

  /** The chart adapter rebinds a row after setting its data. */
  @Override
  public void requestRebind() {
    // Declaring it public lets callers outside the binding class ask for a pass; the scheduling
    // itself is done by the superclass.
    super.requestRebind();
  }
}
