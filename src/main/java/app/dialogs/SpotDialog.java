/*
 * Drives a bottom sheet about one nearby spot: name, location, a live-riders sentence and a ranked
 * rider list. The constructor inflates the layout and sets it as the sheet's content. It wires six
 * buttons to SpotDialogClickListener indexes 0 to 5, plus cancel, dismiss and toggle handlers.
 * Those listeners read spot and riderType when clicked, so bindSpot should run before the sheet is
 * shown; a null spot passes null values onward. The class also acts as the list's RankListener,
 * opening a profile when a row is picked.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;

import app.binding.DialogSpotBinding;
import app.model2.Id;
import app.model2.MapRoute;
import app.model2.SpotNearby;
import app.rider.ranking.RankAdapter;
import app.rider.ranking.RankListener;
import app.ui.holder.ChartMarker;
import app.util.convert.AppUtils;
import app.bottomsheet.FilterBottomSheet;
import handlers.PositionHandler;
import util.PrimitiveHash;
import io.sentry.Sentry;
import map.MapFragment;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpotDialog implements RankListener, ChartMarker {
    /**
     * When true, setLoading keeps the explore-more button gone whatever the loading state.
     */
    public boolean exploreMoreShown;
    /**
     * Set by bindSpot and cleared to null by the close button.
     */
    public SpotNearby spot;
    /**
     * Click listeners cast this to MapFragment; the constructor accepts only a MapFragment.
     */
    public final SpotDialogHost host;
    public final FilterBottomSheet dialog;
    public final DialogSpotBinding binding;
    /**
     * Starts as RIDERS and is passed to the riders screen and to the show-spot coroutine.
     */
    public MapRoute riderType;
    public final RankAdapter adapter;

    public SpotDialog(Context context, LayoutInflater inflater, MapFragment host) {
        this.host = host;
        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(context);
        this.dialog = filterBottomSheet;
        DialogSpotBinding inflate = DialogSpotBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.riderType = MapRoute.RIDERS;
        final RankAdapter rankAdapter = new RankAdapter(this, false);
        this.adapter = rankAdapter;
        filterBottomSheet.setContentView(inflate.getRoot());
        // A touch outside the sheet cancels it, which runs the cancel listener registered below.
        filterBottomSheet.setCanceledOnTouchOutside(true);
        inflate.recyclerView.setAdapter(rankAdapter);
        SpotDialogClickListener closeListener = new SpotDialogClickListener(this, 0);
        inflate.closeButton.setOnClickListener(closeListener);
        filterBottomSheet.setOnCancelListener(new CancelListener(this, 1));
        filterBottomSheet.setOnDismissListener(new DismissListener(this, 1));
        SpotDialogClickListener exploreMoreListener = new SpotDialogClickListener(this, 1);
        inflate.exploreMore.setOnClickListener(exploreMoreListener);
        SpotDialogClickListener ridersListener = new SpotDialogClickListener(this, 2);
        inflate.ridersButton.setOnClickListener(ridersListener);
        SpotDialogClickListener leaderboardListener = new SpotDialogClickListener(this, 3);
        inflate.leaderboardButton.setOnClickListener(leaderboardListener);
        SpotDialogClickListener feedListener = new SpotDialogClickListener(this, 4);
        inflate.feedButton.setOnClickListener(feedListener);
        SpotDialogClickListener countryRidersListener = new SpotDialogClickListener(this, 5);
        inflate.countryRidersButton.setOnClickListener(countryRidersListener);
        PositionHandler positionHandler = new PositionHandler(this, 19);
        inflate.typeToggle.setOnPositionChangedListener(positionHandler);
        inflate.ridersView.setListener(this);
    }

    /**
     * Paging requests from the rider list are ignored.
     */
    @Override
    public final void onLoadMore() {
    }

    /**
     * A null spot clears the title and subtitle and counts zero riders. Example with 5 total and 2
     * following: others is 3, so the two-number string gets 2 and 3. With 3 total and 0 following,
     * the "x other" string gets 3. The fallback is reached exactly when the total is nonzero and
     * the following count exceeds it, for example 1 total with 2 following; that case is reported
     * to Sentry and shown as empty text.
     */
    public final void bindSpot(SpotNearby spotNearby) {
        this.spot = spotNearby;
        DialogSpotBinding spotBinding = this.binding;
        spotBinding.title.setText(spotNearby != null ? spotNearby.getName() : null);
        String location = spotNearby != null ? spotNearby.toSpot().getLocation() : null;
        spotBinding.subtitle.setText(location);
        // A missing following count is treated as zero, just like a missing total.
        int ridersFollowing = 0;
        Integer total;
        int ridersTotal;
        if (spotNearby != null && (total = spotNearby.getRidersTotal()) != null) {
            ridersTotal = total;
        } else {
            ridersTotal = 0;
        }
        if (spotNearby != null) {
            Integer following = spotNearby.getRidersFollowing();
            if (following != null) {
                ridersFollowing = following;
            }
        }
        Context context = this.dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int others = ridersTotal - ridersFollowing;
        String string;
        if (ridersTotal == 0) {
            string = context.getString(R.string.sheet_spot_live_riding_none);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (ridersTotal == 1 && ridersFollowing == 0) {
            string = context.getString(R.string.sheet_spot_live_riding_one_community);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (ridersTotal == 1 && ridersFollowing == 1) {
            string = context.getString(R.string.sheet_spot_live_riding_one_following);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (ridersFollowing > 0 && others == 1) {
            string = context.getString(R.string.sheet_spot_live_riding_x_following_and_one_other, Integer.valueOf(ridersFollowing));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (ridersFollowing > 0 && others > 1) {
            string = context.getString(R.string.sheet_spot_live_riding_x_following_and_x_other, Integer.valueOf(ridersFollowing), Integer.valueOf(others));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (ridersFollowing > 1 && others == 0) {
            string = context.getString(R.string.sheet_spot_live_riding_x_following, Integer.valueOf(ridersFollowing));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (ridersFollowing == 0 && others > 1) {
            string = context.getString(R.string.sheet_spot_live_riding_x_other, Integer.valueOf(others));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            Sentry.captureMessage("Uncovered riders riding text case! " + ridersTotal + " | " + ridersFollowing);
            string = "";
        }
        spotBinding.ridersText.setText(string);
    }

    /**
     * Unless explore-more was already shown, its button turns invisible while loading, keeping its
     * layout space. The rider list is removed entirely while the riders load.
     */
    public final void setLoading(boolean isExploreMoreLoading, boolean isRidersLoading) {
        DialogSpotBinding spotBinding = this.binding;
        if (this.exploreMoreShown) {
            MaterialButton exploreMore = spotBinding.exploreMore;
            Intrinsics.checkNotNullExpressionValue(exploreMore, "exploreMore");
            ViewUtils.setGone(exploreMore, Boolean.TRUE);
        } else {
            MaterialButton exploreMore2 = spotBinding.exploreMore;
            Intrinsics.checkNotNullExpressionValue(exploreMore2, "exploreMore");
            ViewUtils.setInvisible(exploreMore2, isExploreMoreLoading);
        }
        ProgressBar exploreMoreLoader = spotBinding.exploreMoreLoader;
        PrimitiveHash.setLoadingVisible(exploreMoreLoader, "exploreMoreLoader", isExploreMoreLoading, exploreMoreLoader);
        ProgressBar ridersListLoader = spotBinding.ridersListLoader;
        PrimitiveHash.setLoadingVisible(ridersListLoader, "ridersListLoader", isRidersLoading, ridersListLoader);
        RecyclerView recyclerView = spotBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewUtils.setGone(recyclerView, isRidersLoading);
    }

    @Override
    public final void onRowSelected(Id id) {
        // Null ids are ignored; a profile opens using the sheet's context.
        if (id != null) {
            AppUtils.openProfileForUser(this.dialog.getContext(), id);
        }
    }
}
