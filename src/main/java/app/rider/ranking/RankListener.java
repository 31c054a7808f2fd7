/*
 * Receives row taps as an id, and requests for the next page.
 */
package app.rider.ranking;

import app.model2.Id;

public interface RankListener {
    void onRowSelected(Id id);

    void onLoadMore();
}
