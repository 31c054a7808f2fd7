/*
 * Callback the feed adapter invokes whenever it wants the next page of rows.
 */
package feed;

public interface OnLoadMoreListener {
    void onLoadMore();
}
