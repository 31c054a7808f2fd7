/*
 * Receives the list item that an ItemClickListener was built with when its view is tapped.
 */
package select.ui;

import app.model2.ListItemModel;

public interface ItemClickCallback {

    void onItemClick(final ListItemModel item);
}
