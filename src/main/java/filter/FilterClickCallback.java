/*
 * Receives the FilterItem whose row the user tapped, once FilterClickListener lets the tap
 * through.
 */
package filter;

import app.model2.FilterItem;

public interface FilterClickCallback {

  void onFilterSelected(FilterItem filterItem);

}
