/*
 * One observer class serves four feed fragment observations, chosen by index. Index 0 reapplies
 * the filter state, 1 drives the pull-to-refresh spinner, 2 shows a new item list in the adapter
 * and toggles the empty views, and any other index forwards the loading flag to the filter dialog
 * if one is open. The value received is cast to the type each branch expects, so each observer
 * must be registered with the matching index.
 */
package app.feed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalbevio.woo.feature.feed.FeedViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.BaseFeedBinding;
import app.dialogs.FilterDialog;
import app.model3.FilterSelection;
import app.model2.Session;
import views.ViewUtils;
import feed.FeedAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observers of {@link FeedFragment}; the index selects which state change is handled.
 */
public final class FeedObserver implements Observer {
    public final int index;
    public final FeedFragment fragment;

    public FeedObserver(FeedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        if (index == 0) {
            fragment.applyFilterState();
        } else if (index == 1) {
            Boolean refreshing = (Boolean) o;
            BaseFeedBinding binding = (BaseFeedBinding) fragment.getBinding();
            // Only Boolean.TRUE turns the spinner on; null and false turn it off.
            binding.refreshLayout.setRefreshing(Intrinsics.areEqual(refreshing, Boolean.TRUE));
        } else if (index == 2) {
            List list = (List) o;
            ImageView emptyView = ((BaseFeedBinding) fragment.getBinding()).emptyView;
            // The empty views are shown while the list holds no session.
            boolean showEmptyView = true;
            // An empty list skips the scan and keeps the flag true; otherwise the first Session
            // found clears it. A list of one banner and a load-more item holds no Session, so both
            // views show.
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof Session) {
                        showEmptyView = false;
                        break;
                    }
                }
            }

            ViewUtils.setVisible(emptyView, showEmptyView);
            TextView emptyLayout = ((BaseFeedBinding) fragment.getBinding()).emptyLayout;
            // Computed by the same scan, so emptyLayout always matches emptyView.
            boolean showEmptyLayout = true;
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof Session) {
                        showEmptyLayout = false;
                        break;
                    }
                }
            }

            ViewUtils.setVisible(emptyLayout, showEmptyLayout);
            FilterSelection selection = (FilterSelection) ((FeedViewModel) fragment.getViewModel()).preferencesFlow.getValue();
            // With no FilterSelection yet, the adapter gets a null user id.
            String currentUserId = selection != null ? selection.userId : null;
            FeedAdapter adapter = fragment.feedAdapter;
            ArrayList items = adapter.items;
            // The adapter's own list is cleared and refilled with the elements, so the adapter
            // does not hold the observed list object itself.
            items.clear();
            items.addAll(list);
            adapter.currentUserId = currentUserId;
            adapter.refreshItems();
        } else {
            Boolean loading = (Boolean) o;
            FilterDialog dialog = fragment.filterListener;
            if (dialog != null) {
                // Only Boolean.TRUE marks the dialog as loading.
                dialog.setLoading(Intrinsics.areEqual(loading, Boolean.TRUE));
            }
        }
    }
}
