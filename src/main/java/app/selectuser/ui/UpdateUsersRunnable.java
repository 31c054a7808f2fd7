/*
 * Pushes a new list state into UserAdapter: the users plus an optional loader row, the hasMore
 * flag, the query and the highlight flag, then redraws the whole list.
 */
package app.selectuser.ui;

import java.util.ArrayList;
import java.util.List;

import app.model2.FollowModel;
import app.model2.LoadMoreItem;

public final class UpdateUsersRunnable implements Runnable {

    public final List<FollowModel> users;
    public final boolean hasMore;
    public final UserAdapter adapter;
    public final String query;
    public final boolean highlightFollowing;

    public UpdateUsersRunnable(List<FollowModel> users, boolean hasMore, UserAdapter adapter, String query, boolean highlightFollowing) {
        this.users = users;
        this.hasMore = hasMore;
        this.adapter = adapter;
        this.query = query;
        this.highlightFollowing = highlightFollowing;
    }

    @Override
    public final void run() {
        List<FollowModel> usersList = this.users;
        UserAdapter user_adapter = this.adapter;

        ArrayList resultList = new ArrayList();
        // The rows are built in a new list, so appending the loader never changes the caller's
        // list.
        resultList.addAll(usersList);

        boolean hasMore = this.hasMore;
        if (hasMore) {
            // trailing loader row
            resultList.add(new LoadMoreItem());
        }
        // Set before notifyDataSetChanged so getItemViewType sees it; e.g. 3 users with hasMore
        // give 4 rows, and row 3 is the loader.
        user_adapter.hasMore = hasMore;
        user_adapter.query = this.query;
        user_adapter.highlightFollowing = this.highlightFollowing;

        ArrayList list = user_adapter.users;
        list.clear();
        list.addAll(resultList);
        user_adapter.notifyDataSetChanged();
    }
}
