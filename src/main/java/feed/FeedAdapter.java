/*
 * RecyclerView adapter for a mixed feed of session cards, banners, a nearby-riders grid and a
 * trailing loader row. Rows live in one untyped list that submitList replaces wholesale.
 * getItemViewType maps each row's class to a FeedItemType id, onCreateViewHolder builds the
 * matching holder from that id, and onBindViewHolder binds only when holder and item types agree.
 * Two paths call the load-more listener: binding a row near the end while the list ends in a
 * LoadMoreItem, and attaching the loader holder.
 */
package feed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;

import app.ui.holder.BannerListener;
import app.ui.holder.BannerViewHolder;
import app.ui.holder.HeaderHolder;

import app.base.BaseFragment;

import app.binding.ItemLoaderBinding;
import app.binding.PanelBinding;
import app.binding.RecyclerEmptyBaseBinding;
import app.binding.SessionCardBinding;

import inflater.BindingInflater;

import app.model2.Banner;
import app.model2.FeedEvent;
import java.util.List;
import app.model2.LoadMoreItem;
import app.model2.Session;
import app.model2.TextResource;

import ui.riders.RidersAdapter;
import ui.riders.RidersGridViewHolder;
import ui.riders.RidersListener;


import views.ViewUtils;


import java.util.ArrayList;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import kotlin.collections.CollectionsKt;

public final class FeedAdapter extends RecyclerView.Adapter {
    public final BannerListener bannerListener;
    /**
     * Passed to every session card on bind so the card can label the current user as You; it stays
     * null until assigned from outside.
     */
    public String currentUserId;
    /**
     * Raw rows mixing LoadMoreItem, FeedEvent, Banner and Session objects; the adapter owns this
     * list and submitList rewrites it in place.
     */
    public final ArrayList items;
    public final OnLoadMoreListener listener;
    public final SessionActionListener sessionListener;
    public final RidersListener riderListener;

    public FeedAdapter(OnLoadMoreListener onLoadMoreListener, SessionActionListener sessionActionListener,
                        BannerListener bannerListener, RidersListener ridersListener) {
        // riderListener gets no null check here, unlike the other three listeners.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMoreListener, "listener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActionListener, "sessionListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerListener, "bannerListener");
        this.listener = onLoadMoreListener;
        this.sessionListener = sessionActionListener;
        this.bannerListener = bannerListener;
        this.riderListener = ridersListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Any row that is not a loader, rider event or banner gets the session id. An unexpected
        // type therefore receives a session card holder, and onBindViewHolder then skips it
        // because it is not a Session.
        Object item = items.get(position);
        return item instanceof LoadMoreItem ? FeedItemType.LOADER.getId() :
               item instanceof FeedEvent ? FeedItemType.NEARBY_RIDERS.getId() :
               item instanceof Banner ? FeedItemType.BANNER.getId() :
               FeedItemType.SESSION.getId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);

        // Both holder and item types are checked, so a mismatch binds nothing instead of throwing
        // ClassCastException.
        if (holder instanceof RidersGridViewHolder && item instanceof FeedEvent) {
            RidersGridViewHolder riderHolder = (RidersGridViewHolder) holder;
            FeedEvent event = (FeedEvent) item;

            RidersAdapter adapter = riderHolder.adapter;
            // The rider grid reads all of its state from the event, so the event is swapped in and
            // the grid fully redrawn.
            adapter.ridersState = event;
            adapter.notifyDataSetChanged();

            TextResource customMsg = event != null ? event.message : null;
            View root = riderHolder.itemView;

            // A custom message wins. Otherwise, when not loading, the stock empty text appears
            // only for an empty rider list with no error. While loading the label gets an empty
            // string, and null hides it.
            String emptyText = null;
            if (customMsg != null) {
                emptyText = customMsg.resolve(root.getContext());
            } else if (event == null || !event.loading) {
                boolean isEmpty = event != null && event.riders != null && event.riders.isEmpty();
                if (isEmpty && event.error == null) {
                    int resId = R.string.nearby_riders_empty_description_feed;
                    emptyText = root.getContext().getString(resId);
                } else {
                    emptyText = null;
                }
            } else {
                emptyText = "";
            }

            RecyclerEmptyBaseBinding riderBinding = riderHolder.binding;
            riderBinding.emptyDescription.setText(emptyText);
            
            TextView tvEmpty = riderBinding.emptyDescription;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvEmpty, "emptyDescription");
            // The label is hidden only when emptyText is null; an empty string keeps it visible
            // but blank.
            ViewUtils.setGone(tvEmpty, emptyText == null);

            ProgressBar loader = riderBinding.loader;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loader, "loader");
            ViewUtils.setVisible(loader, event != null ? event.loading : null);

            // Applies the new text and visibility immediately rather than waiting for the next
            // frame.
            riderBinding.executePendingBindings();
        }
        else if (holder instanceof BannerViewHolder && item instanceof Banner) {
            ((BannerViewHolder) holder).bindBanner((Banner) item);
        }
        else if (holder instanceof SessionCardViewHolder && item instanceof Session) {
            ((SessionCardViewHolder) holder).bind((Session) item, currentUserId);
        }

        // Request the next page once the loader item is near the end of the list.
        boolean loadMoreNeeded = position > 0 &&
                                 CollectionsKt.lastOrNull(items) instanceof LoadMoreItem &&
                                 position > getItemCount() - 5;
        // Example: with 20 rows ending in a loader, binding positions 16 to 19 calls onLoadMore.
        // Every such bind calls it again, so the listener must tolerate repeated calls.
        if (loadMoreNeeded) {
            listener.onLoadMore();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        BaseFragment fragment;
        // Ids come from getItemViewType, and any id not matched below falls through to a session
        // card.
        if (viewType == FeedItemType.LOADER.getId()) {
            ItemLoaderBinding binding = (ItemLoaderBinding) BindingInflater.inflate(parent, R.layout.item_loader, parent, false, "inflate(...)");
            // The loader row's holder is a HeaderHolder, which is what onViewAttachedToWindow
            // watches for.
            fragment = new HeaderHolder(binding);
        } else if (viewType == FeedItemType.NEARBY_RIDERS.getId()) {
            RecyclerEmptyBaseBinding binding = (RecyclerEmptyBaseBinding) BindingInflater.inflate(parent, R.layout.item_nearby_riders, parent, false, "inflate(...)");
            fragment = new RidersGridViewHolder(binding, riderListener);
        } else if (viewType == FeedItemType.BANNER.getId()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int version = PanelBinding.VERSION;
            DataBinderMapperImpl mapper = new DataBinderMapperImpl();
            // The banner layout is inflated through DataBindingUtil directly, and the result is
            // still null-checked.
            PanelBinding binding = (PanelBinding) DataBindingUtil.inflate(inflater, R.layout.item_banner, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            fragment = new BannerViewHolder(binding, bannerListener);
        } else {
            SessionCardBinding binding = (SessionCardBinding) BindingInflater.inflate(parent, R.layout.item_session_card, parent, false, "inflate(...)");
            // Passing true builds the compact card, with the footer shown and the extended details
            // hidden.
            fragment = new SessionCardViewHolder(binding, sessionListener, true);
        }

        return fragment;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Fires every time the loader row comes on screen. A list holding only the loader at
        // position 0, which the bind check skips, still requests a page this way.
        if (holder instanceof HeaderHolder) {
            listener.onLoadMore();
        }
    }

    /** Whether the user has Pro, which hides the pro banner's offer. */
    public boolean premium;

    /** Shows the feed's rows. */
    public final void submitList(List list) {
        // Rows are copied, so later changes to the caller's list are not seen; a null list clears
        // the feed.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Rebinds every row, with no diffing.
        notifyDataSetChanged();
    }

    public final void setPremium(Boolean premium) {
        // A null value counts as not premium.
        this.premium = Boolean.TRUE.equals(premium);
        notifyDataSetChanged();
    }

    /** Shows the rows again after the list changed in place. */
    public final void refreshItems() {
        // Only has an effect after rows in items were changed directly, and it redraws every row.
        notifyDataSetChanged();
    }
}
