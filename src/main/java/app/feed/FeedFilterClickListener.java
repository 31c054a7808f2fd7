/*
 * Opens one of two filter dialogs for the feed fragment. Index 0 shows a FilterDialog seeded from
 * the view model's current sort, category, hashtag, gender, board type, nationality, age and
 * weight, and any other index shows a game-type picker. Each path first dismisses the dialog
 * already stored on the fragment, then stores the new one there before filling it. As a result
 * only one instance of each is open, and FeedObserver can reach the filter dialog to update its
 * loading state.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.feed.FeedViewModel;

import java.util.ArrayList;
import java.util.List;

import app.compare.SortComparator;
import app.dialogs.FilterDialog;
import app.dialogs.FilterSwitchMaps;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import app.network.ErrorParser;
import kotlin.NoWhenBranchMatchedException;
import select.ui.SelectEnumDialog;
import kotlin.collections.CollectionsKt;

/**
 * Opens the feed filter dialog (index 0) or the game filter sheet (any other index).
 */
public final class FeedFilterClickListener implements View.OnClickListener {
    public final int index;
    public final FeedFragment fragment;

    public FeedFilterClickListener(FeedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            FilterDialog dialog = fragment.filterListener;
            if (dialog != null) {
                // Dismissing the previous dialog before replacing the reference keeps it from
                // staying on screen with nothing left to reach it.
                dialog.dialog.dismiss();
            }

            Context context = fragment.requireContext();
            // The new dialog is stored in filterListener before setLoading runs. filterLoading
            // must hold a value, because a null Boolean throws NullPointerException when unboxed.
            LayoutInflater inflater = fragment.getLayoutInflater();
            (fragment.filterListener = new FilterDialog(context, inflater, fragment))
                    .setLoading(((Boolean) ((FeedViewModel) fragment.getViewModel()).filterLoading.getValue()).booleanValue());

            FilterDialog dialog1 = fragment.filterListener;
            if (dialog1 != null) {
                QuiverModelType sort = ((FeedViewModel) fragment.getViewModel()).quiverType;
                SegmentedButtonGroup group = dialog1.binding.segmentedGroup;
                int position;
                // A null sort selects segment 0, and switch-map values 1 and 2 select segments 1
                // and 2. Any other value throws NoWhenBranchMatchedException.
                switch (sort == null ? -1 : FilterSwitchMaps.$SwitchMap$app$model$LeaderboardSort[sort.ordinal()]) {
                    case -1:
                        position = 0;
                        break;
                    case 1:
                        position = 1;
                        break;
                    case 2:
                        position = 2;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                group.d(position, false);
            }

            // Each step re-reads filterListener, skips when it is null, and copies one filter
            // value from the view model into the dialog.
            dialog1 = fragment.filterListener;
            if (dialog1 != null) {
                dialog1.setCategory(((FeedViewModel) fragment.getViewModel()).category);
            }

            dialog1 = fragment.filterListener;
            if (dialog1 != null) {
                dialog1.setHashtag(((FeedViewModel) fragment.getViewModel()).hashtag);
            }

            dialog1 = fragment.filterListener;
            if (dialog1 != null) {
                dialog1.setGender(((FeedViewModel) fragment.getViewModel()).gender);
            }

            dialog1 = fragment.filterListener;
            if (dialog1 != null) {
                dialog1.setBoardType(((FeedViewModel) fragment.getViewModel()).boardType);
            }

            dialog1 = fragment.filterListener;
            if (dialog1 != null) {
                dialog1.setNationality(((FeedViewModel) fragment.getViewModel()).nationality);
            }

            dialog1 = fragment.filterListener;
            if (dialog1 != null) {
                dialog1.setAge(((FeedViewModel) fragment.getViewModel()).age);
            }

            dialog1 = fragment.filterListener;
            if (dialog1 != null) {
                dialog1.setWeight(((FeedViewModel) fragment.getViewModel()).weight);
            }

            dialog1 = fragment.filterListener;
            if (dialog1 != null) {
                // The dialog is shown only after every value is set, so it opens already
                // reflecting the current filters.
                dialog1.dialog.show();
            }
        } else {
            SelectEnumDialog dialog = fragment.gameSheet;
            if (dialog != null) {
                // As with the filter dialog, the previous game sheet is dismissed before a new one
                // replaces it.
                dialog.dismiss();
            }

            Context context = fragment.requireContext();
            LayoutInflater inflater = fragment.getLayoutInflater();
            (fragment.gameSheet = new SelectEnumDialog(context, inflater, fragment)).setTitleRes(R.string.filter_game_title);

            SelectEnumDialog dialog2 = fragment.gameSheet;
            if (dialog2 != null) {
                FeedViewModel model = (FeedViewModel) fragment.getViewModel();
                // ALL comes first, followed by the sorted game types.
                List sorted = CollectionsKt.sortedWith(ErrorParser.listOf(new GameType[]{GameType.BIG_AIR, GameType.FREESTYLE, GameType.FREERIDE}), new SortComparator(20));
                ArrayList items = new ArrayList<>();
                items.add(GameType.ALL);
                items.addAll(sorted);
                // For the three types the list has four entries, with ALL at index 0 however the
                // comparator orders the rest.
                dialog2.setItems(items);
            }

            SelectEnumDialog dialog3 = fragment.gameSheet;
            if (dialog3 != null) {
                // Shown only after its items are set.
                dialog3.show();
            }
        }
    }
}
