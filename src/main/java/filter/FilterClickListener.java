/*
 * Click handler for one filter row, fixed at bind time with the filter, the adapter's expanded
 * flag and an optional callback.
 */
package filter;

import android.view.View;

import app.model2.FilterItem;

public final class FilterClickListener implements View.OnClickListener {

  public final boolean locked;

  public final FilterItem filterItem;

  public final FilterClickCallback callback;

  public FilterClickListener(FilterItem filterItem, boolean locked, FilterClickCallback callback) {
    this.filterItem = filterItem;
    this.locked = locked;
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    // A tap is dropped when the filter has more available and the row was bound locked; a null
    // callback also drops it.
    if (filterItem.isFilterMoreAvailable() && locked) return;
    if (callback != null) {
      callback.onFilterSelected(filterItem);
    }
  }
}
