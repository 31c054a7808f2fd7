/*
 * Feeds a RecyclerView of riders that holds two kinds of row: rider cards and a trailing load-more
 * row. setData replaces the item list and display settings, then every row is rebound. Each bind
 * fills a card from either a ranked rider or a live rider, and uses the current DisplayMode only
 * for live riders. Binding near the end of a list that ends in a load-more item, or attaching that
 * row, asks the listener for the next page. Attach and detach record row positions, and a detach
 * at exactly pageSize posts a deferred action on the host screen.
 */
package app.rider.ranking;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.feature.riders.RidersActivity;

import app.binding.ItemCardBinding;
import app.binding.ItemLoaderBinding;
import app.ui.holder.HeaderHolder;
import inflater.BindingInflater;
import app.model2.Locatable;
import app.model2.LoadMoreItem;
import app.model2.Spot;
import app.model2.UserLive;
import app.model2.UserRanked;
import app.quiver4.QuiverKite;
import recycler.BaseAdapter;
import recycler.BaseHolder;
import permissions.DistanceUnit;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import com.zalbevio.woo.feature.component.StatFormat;
import android.view.View;
import app.model2.Id;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RankAdapter extends BaseAdapter {
    public final RankListener listener;
    public final boolean showKite;
    /**
     * Owned row list, emptied and refilled in place by setData. A LoadMoreItem entry becomes a
     * loader row and anything else a rider card.
     */
    public final ArrayList<Locatable> items;
    /**
     * Null counts as every flag off, so live rows then show no position, score, time, kite or
     * board.
     */
    public DisplayMode displayMode;
    public String kiteFilter;
    /**
     * Rows per page, 50 until setData sets it. It is used both for the load-ahead threshold and
     * for the detach check.
     */
    public int pageSize;
    /**
     * Adapter position of the row most recently attached; lastPosition holds the one most recently
     * detached. Both start null.
     */
    public Integer firstPosition;
    public Integer lastPosition;
    /**
     * Screen that receives the deferred action on detach; while it is null, that action is
     * skipped.
     */
    public RankHost host;

    public RankAdapter(RankListener listener, boolean showKite) {
        // Throws at once on a null listener, since every row click and page request goes through
        // it.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = new ArrayList<>();
        this.listener = listener;
        this.showKite = showKite;
        this.pageSize = 50;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The id returned here picks the layout in onCreateViewHolder.
        return this.items.get(position) instanceof LoadMoreItem ? RowType.LOADER.getId() : RowType.USER.getId();
    }

    @Override
    public final void onBindViewHolder(BaseHolder holder, int position) {
        Locatable item = this.items.get(position);
        // The two type checks are independent. A loader row matches neither and only reaches the
        // page-request check at the end.
        if (holder instanceof RiderViewHolder && item instanceof UserRanked) {

            UserRanked userRanked = (UserRanked) item;
            String kiteFilter = this.kiteFilter;
            // Ranked rows always pass their position, so the card shows a rank number. They never
            // get a time.
            RiderViewHolder riderHolder = (RiderViewHolder) holder;

            // bind rider
            riderHolder.bindRider(
                    userRanked != null ? userRanked.getUserPro() : null,
                    userRanked != null ? userRanked.getUserPictureUrl() : null,
                    position,
                    userRanked != null ? userRanked.getFullName() : null
            );

            // bind value and time
            DistanceUnit appViewModel = riderHolder.getAppViewModel();
            // The view model builds this text from the score and the current kite filter. Without
            // a view model the value stays null and the score block hides.
            String value = appViewModel != null ? appViewModel.joinValues(userRanked != null ? userRanked.getScore() : null, kiteFilter) : null;
            riderHolder.bindValueAndTime(value, null);

            // bind listener
            riderHolder.binding.getRoot().setOnClickListener(v -> riderHolder.listener.onRowSelected(userRanked != null ? userRanked.getId() : null));
            // Applies pending data-binding changes now, so the recycled card shows this rider
            // before it is drawn.
            riderHolder.binding.executePendingBindings();
        }

        if (holder instanceof RiderViewHolder && item instanceof UserLive) {
            UserLive userLive = (UserLive) item;

            DisplayMode displayMode = this.displayMode;
            RiderViewHolder riderHolder = (RiderViewHolder) holder;
            String value = null;
            String time = null;
            // Riding must be exactly true; null counts as not riding.
            boolean live = userLive != null ? Intrinsics.areEqual(userLive.getRiding(), true) : false;
            // Airborne takes precedence over riding when the status icons are chosen below.
            boolean orange = userLive != null && userLive.isAirborne();
            // Only LIVE_LEADERBOARD has showPosition set, so other modes leave the number hidden.
            Integer number = (displayMode != null && displayMode.getShowPosition()) ? position : null;

            // bind rider
            riderHolder.bindRider(
                    userLive != null ? userLive.getUserPro() : null,
                    userLive != null ? userLive.getPicture() : null,
                    number,
                    userLive != null ? userLive.getFullName() : null
            );

            // bind value and time
            if (displayMode != null && displayMode.getShowScore()) {
                DistanceUnit appViewModel = riderHolder.getAppViewModel();
                if (appViewModel != null) {
                    // Prefers the rider's maximum height and falls back to the current height when
                    // it is null. For example, a null maximum and a height of 4.2 format 4.2.
                    Float height = (userLive == null || (height = userLive.getMaxHeight()) == null) ? (userLive != null ? userLive.getHeight() : null) : height;
                    value = appViewModel.formatShortDistance(height);
                }
            }
            // A time-ago text appears only when the mode shows time and a jump timestamp exists.
            // LIVE_JUMPS is the only mode with showTime set.
            if (displayMode != null && displayMode.getShowTime() && userLive != null && userLive.getJumpTimestamp() != null) {
                Context context = riderHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                time = StatFormat.timeAgo(context, userLive.getJumpTimestamp(), false);
            }
            // bind value and time
            riderHolder.bindValueAndTime(value, time);

            // bind description
            ItemCardBinding binding = riderHolder.binding;
            TextView description = binding.description;
            Intrinsics.checkNotNullExpressionValue(description, "description");
            Spot spot = userLive != null ? userLive.getSpot() : null;
            String spotName = spot != null ? spot.getName() : null;
            // Hidden when the spot, or its name, is missing or blank.
            ViewUtils.setGone(description, spotName == null || StringsKt.isBlank(spotName));

            // Text is set only for a non-null name; otherwise the old text stays, but the view was
            // hidden above.
            if (userLive != null) {
                Spot currentSpot = userLive.getSpot();
                if (currentSpot != null) {
                    String name = currentSpot.getName();
                    if (name != null) {
                        binding.description.setText(name);
                    }
                }
            }

            // bind kite
            TextView kiteName = binding.kiteName;
            Intrinsics.checkNotNullExpressionValue(kiteName, "kiteName");
            boolean hasKite = (userLive != null ? userLive.getKite() : null) != null;
            // The name shows only if the rider has a kite and the adapter was built with showKite
            // true.
            ViewUtils.setVisible(kiteName, hasKite && this.showKite);

            // The card item gets the kite only in a mode that shows kites, otherwise null.
            // LIVE_RIDERS is the only such mode.
            QuiverKite quiverKite = userLive != null && (displayMode != null && displayMode.getShowKite()) ? userLive.getKite() : null;
            riderHolder.binding.setCardItem(quiverKite);

            // bind board
            ImageView icon = binding.icon;
            Intrinsics.checkNotNullExpressionValue(icon, "icon");
            // Visibility follows the mode's board flag, while the image is set only when the rider
            // has a board.
            ViewUtils.setVisible(icon, displayMode != null && displayMode.getShowBoard());
            BoardType boardType = userLive != null ? userLive.getBoard() : null;
            if (boardType != null) {
                icon.setImageResource(boardType.getIcon());
            }

            // bind status
            LottieAnimationView liveIcon = binding.liveIcon;
            ImageView ridingIcon = binding.ridingIcon;
            FrameLayout statusView = binding.statusView;
            // Each branch sets all three views, so a recycled row does not keep another rider's
            // status. The airborne branch shows the live icon, and the riding branch shows the
            // riding icon.
            if (orange) {
                Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
                Boolean flag = true;
                ViewUtils.setVisible(statusView, flag);
                Intrinsics.checkNotNullExpressionValue(ridingIcon, "ridingIcon");
                ViewUtils.setGone(ridingIcon, flag);
                Intrinsics.checkNotNullExpressionValue(liveIcon, "liveIcon");
                ViewUtils.setVisible(liveIcon, flag);
            } else if (live) {
                Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
                Boolean flag = true;
                ViewUtils.setVisible(statusView, flag);
                Intrinsics.checkNotNullExpressionValue(ridingIcon, "ridingIcon");
                ViewUtils.setVisible(ridingIcon, flag);
                Intrinsics.checkNotNullExpressionValue(liveIcon, "liveIcon");
                ViewUtils.setGone(liveIcon, flag);
            } else {
                Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
                Boolean flag = true;
                ViewUtils.setGone(statusView, flag);
                Intrinsics.checkNotNullExpressionValue(ridingIcon, "ridingIcon");
                ViewUtils.setGone(ridingIcon, flag);
                Intrinsics.checkNotNullExpressionValue(liveIcon, "liveIcon");
                ViewUtils.setGone(liveIcon, flag);
            }

            // bind click
            View.OnClickListener clickListener = v -> riderHolder.listener.onRowSelected(userLive != null ? new Id(userLive.getUserId()) : null);
            riderHolder.binding.getRoot().setOnClickListener(clickListener);
            riderHolder.binding.executePendingBindings();
        }

        // request the next page when nearing the end of a list that ends with a loader
        boolean shouldLoad = position > 0 && CollectionsKt.lastOrNull(this.items) instanceof LoadMoreItem
                && position > this.getItemCount() - this.pageSize / 2;
        // Example: with pageSize 50 and 51 items ending in a loader, the threshold is 51 - 25 =
        // 26. Binding any position from 27 to 50 then calls onLoadMore, once per such bind.
        // Position 0 never does.
        if (shouldLoad) {
            this.listener.onLoadMore();
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseHolder holder;

        // Loader rows get the loader layout in a HeaderHolder. Every other view type gets a rider
        // card wired to the shared listener.
        if (viewType == RowType.LOADER.getId()) {
            ItemLoaderBinding binding = (ItemLoaderBinding) BindingInflater.inflate(parent, R.layout.item_loader, parent, false, "inflate(...)");
            holder = new HeaderHolder(binding);
        } else {
            ItemCardBinding binding = (ItemCardBinding) BindingInflater.inflate(parent, R.layout.item_user_ranked, parent, false, "inflate(...)");
            holder = new RiderViewHolder(binding, listener);
        }
        return holder;
    }

    @Override
    public final void onViewAttachedToWindow(BaseHolder holder) {
        // Records the attached row's position, which RecyclerView reports as NO_POSITION (-1) for
        // a row whose position is unknown.
        this.firstPosition = holder.getAdapterPosition();
        // A loader row coming into view also requests the next page, in addition to the bind-time
        // check.
        if (holder instanceof HeaderHolder) {
            this.listener.onLoadMore();
        }

    }

    @Override
    public final void onViewDetachedFromWindow(BaseHolder holder) {
        int position = holder.getAdapterPosition();
        this.lastPosition = position;
        Integer lastPosition = this.lastPosition;
        if (lastPosition != null) {
            int lastPos = lastPosition.intValue();
            Integer firstPosition = this.firstPosition;
            if (firstPosition != null) {

                int firstPos = firstPosition.intValue();
                // Acts only when the detached row's position equals pageSize, such as 50, and the
                // last attached position is lower.
                if (lastPos == this.pageSize && firstPos < lastPos) {
                    RankHost host = this.host;
                    if (host != null) {

                        // The host must be a RidersActivity here, or the cast throws
                        // ClassCastException.
                        RidersActivity activity = (RidersActivity) host;
                        // The Handler uses the current thread's looper, so the action runs on a
                        // later pass, after this detach callback returns.
                        new Handler().post(new app.review.DeferredAction(activity, 24));
                    }
                }
            }
        }
    }

    // The screen told of a tap on the load-more row, where it listens apart from the row listener.
    public Object callback;

    // The same as setData, under the name the riders screen hands its rows over by.
    public static void submit(RankAdapter adapter, List items, int pageSize, String kiteFilter, DisplayMode displayMode, int mask) {
        setData(adapter, items, pageSize, kiteFilter, displayMode, mask);
    }

    public static void setData(RankAdapter adapter, List items, int pageSize, String kiteFilter, DisplayMode displayMode, int mask) {
        // Bit 4 of mask drops the given kite filter and bit 8 drops the display mode. For example,
        // mask 12 clears both and mask 0 keeps both.
        String kiteFilter1 = (mask & 4) != 0 ? null : kiteFilter;
        adapter.displayMode = (mask & 8) != 0 ? null : displayMode;
        adapter.pageSize = pageSize;
        adapter.kiteFilter = kiteFilter1;

        ArrayList<Locatable> adapterItems = adapter.items;
        // Cleared before copying, so a null list leaves the adapter empty.
        adapterItems.clear();
        if (items != null) {
            adapterItems.addAll(items);
        }

        // Rebinds every row, which also reruns the load-ahead check for each bound row.
        adapter.notifyDataSetChanged();
    }
}
