/*
 * Holds the spot panel's views: name and place texts, a segmented filter group and a view pager,
 * each stored once by the constructor. The superclass tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public abstract class SpotPanelBaseBinding extends ViewDataBinding {
  public final SegmentedButtonGroup filterSegmentGroup;
  public final TextView nameView;
  public final TextView placeView;
  public final ViewPager2 viewPager;

  public SpotPanelBaseBinding(Object _bindingComponent, View _root, SegmentedButtonGroup filterSegmentGroup,
      TextView nameView, TextView placeView, ViewPager2 viewPager) {
    super((_bindingComponent), (_root), 0);
    this.filterSegmentGroup = filterSegmentGroup;
    this.nameView = nameView;
    this.placeView = placeView;
    this.viewPager = viewPager;
  }
}
