package leaderboard;

/** Told when a list's last row comes into view and the next page can be loaded. */
public interface LoadMoreListener {
    void onLoadMore();
}
