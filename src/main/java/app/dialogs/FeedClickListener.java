/*
 * Handles every click in the feed filter sheet through one listener class. The action number,
 * fixed at construction, picks the branch in onClick. FeedFilterSheet creates one instance per
 * control and passes itself in. Each branch then either reads or clears that sheet's filter
 * fields, or reaches its owner cast to FeedFragment to open a picker, start an activity or push
 * filters to the FeedViewModel. Picker branches replace any dialog the fragment already holds
 * before showing a fresh one, so the fragment's fields always point at the newest instance. Save
 * and the default branch both end by dismissing the sheet stored in the fragment's filterListener.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;


import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.feature.feed.FeedViewModel;
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity;
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity;

import java.util.List;

import com.zalbevio.woo.data.model.Gender;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import app.feed.FeedFragment;
import kotlinx.coroutines.flow.StateFlow;
import app.model2.AgeFilter;
import app.model2.BoardTypeUtils;
import app.model2.Country;
import app.model2.Hashtag;
import app.model2.LeaderboardQuery;
import app.model2.LeaderboardSort;
import app.util.convert.AppUtils;

import select.ui.SelectEnumDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actions fall into groups: 0 is the pro banner, 1 to 7 clear a row, 8 saves, 9 closes, 10 to 16
 * open a row's picker, and any number above 16 takes the default branch.
 */
public final class FeedClickListener implements View.OnClickListener {
    // Selects which control of the filter sheet this listener serves.
    public final int action;
    /**
     * Branches 0, 8 and 10 onward cast this sheet's owner to FeedFragment; the cast holds because
     * the FeedFilterSheet constructor takes a FeedFragment as its owner.
     */
    public final FeedFilterSheet filterSheet;

    public FeedClickListener(FeedFilterSheet feedFilterSheet, int action) {
        this.action = action;
        this.filterSheet = feedFilterSheet;
    }

    /**
     * The clicked view is ignored; behaviour depends only on action and filterSheet.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FeedFilterSheet this$0 = this.filterSheet;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // getContext is null once the fragment is detached, and then the click does
                // nothing instead of starting the pro unlock screen.
                Context context = ((FeedFragment) this$0.owner).getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, (Class<?>) ProUnlockActivity.class));
                    return;
                }
                return;
            }
            // Cases 1 to 7 come from the rows' clear icons and go through the setters, so the row
            // falls back to its placeholder along with the field; nothing is applied until Save.
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setLocation(null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setHashtag(null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setGender(null);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setBoardType(null);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setNationality(null);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setAge(null);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setWeight(null);
                return;
            case 8: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Save passes the sheet's fields exactly as they stand, including null for every
                // filter never chosen or since cleared.
                QuiverModelType sportKind = this$0.sportKind;
                LeaderboardSort location = this$0.location;
                Hashtag hashtag = this$0.hashtag;
                Gender gender = this$0.gender;
                BoardType boardType = this$0.boardType;
                Country country = this$0.nationality;
                AgeFilter ageFilter = this$0.age;
                LeaderboardQuery leaderboardQuery = this$0.weight;
                FeedFragment fragment = (FeedFragment) this$0.owner;
                FeedViewModel feedViewModel = (FeedViewModel) fragment.getViewModel();
                feedViewModel.applyFilters(sportKind, location, hashtag, gender, boardType, country, ageFilter, leaderboardQuery);
                // The sheet dismissed is the one the fragment keeps in filterListener, not this$0
                // directly; if the fragment holds none, the filters are still applied but no sheet
                // closes.
                FeedFilterSheet shownSheet = fragment.filterListener;
                if (shownSheet != null) {
                    shownSheet.dialog.dismiss();
                    return;
                }
                return;
            }
            case 9:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Tapping the title closes the sheet without applying, so unsaved choices remain
                // only in the sheet's fields.
                this$0.dialog.dismiss();
                return;
            case 10: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FeedFragment fragment = (FeedFragment) this$0.owner;
                // Any earlier sheet is dismissed before its reference is overwritten, so toolbarMenu
                // tracks at most one instance.
                LocationFilterSheet toolbarMenu = fragment.toolbarMenu;
                if (toolbarMenu != null) {
                    toolbarMenu.dismiss();
                }
                // Unlike the pro banner branch, this uses requireContext, which throws if the
                // fragment is no longer attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                fragment.toolbarMenu = new LocationFilterSheet(context, layoutInflater, fragment);
                toolbarMenu = fragment.toolbarMenu;
                if (toolbarMenu != null) {
                    toolbarMenu.show();
                    return;
                }
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FeedFragment fragment = (FeedFragment) this$0.owner;
                fragment.getClass();
                AppUtils.openHashtagSearch(fragment, false, 6);
                return;
            }
            // Gender, board type, age and weight pickers share the same steps: dismiss the dialog
            // the fragment still holds, build a new SelectEnumDialog bound to the fragment, set
            // its title and items, then show it. The null checks after each step only re-read the
            // field just assigned.
            case 12: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FeedFragment fragment = (FeedFragment) this$0.owner;
                SelectEnumDialog sheet = fragment.genderSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                fragment.genderSheet = new SelectEnumDialog(context, layoutInflater, fragment);
                sheet = fragment.genderSheet;
                if (sheet != null) {
                    sheet.setTitleRes(R.string.filter_gender_title);
                }
                sheet = fragment.genderSheet;
                if (sheet != null) {
                    // Gender options are fetched from the view model at click time.
                    sheet.setItems(((FeedViewModel) fragment.getViewModel()).getGenderOptions());
                }
                sheet = fragment.genderSheet;
                if (sheet != null) {
                    sheet.show();
                    return;
                }
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FeedFragment fragment = (FeedFragment) this$0.owner;
                SelectEnumDialog sheet = fragment.boardTypeSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                fragment.boardTypeSheet = new SelectEnumDialog(context, layoutInflater, fragment);
                sheet = fragment.boardTypeSheet;
                if (sheet != null) {
                    sheet.setTitleRes(R.string.filter_board_type_title);
                }
                sheet = fragment.boardTypeSheet;
                if (sheet != null) {
                    ((FeedViewModel) fragment.getViewModel()).getClass();
                    BoardType.Companion.getClass();
                    // Board type items come from BoardTypeUtils.getSelectableTypes rather than
                    // from the view model.
                    sheet.setItems(BoardTypeUtils.getSelectableTypes());
                }
                sheet = fragment.boardTypeSheet;
                if (sheet != null) {
                    sheet.show();
                    return;
                }
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FeedFragment fragment = (FeedFragment) this$0.owner;
                // Only an attached fragment starts the country picker. The extra carries the same
                // string as both key and value, and 1009 is the request code the result comes back
                // under in the fragment's onActivityResult.
                if (fragment.getContext() != null) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Intent intent = new Intent(context, (Class<?>) SelectCountryActivity.class);
                    intent.putExtra("search_nationality", "search_nationality");
                    fragment.startActivityForResult(intent, 1009);
                    return;
                }
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FeedFragment fragment = (FeedFragment) this$0.owner;
                SelectEnumDialog sheet = fragment.ageSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                fragment.ageSheet = new SelectEnumDialog(context, layoutInflater, fragment);
                sheet = fragment.ageSheet;
                if (sheet != null) {
                    sheet.setTitleRes(R.string.filter_age_title);
                }
                sheet = fragment.ageSheet;
                if (sheet != null) {
                    // Age and weight items are the current value of the cache repository's
                    // ValueFlow, read once when the picker opens and not observed afterwards.
                    sheet.setItems((List) ((StateFlow) ((FeedViewModel) fragment.getViewModel()).cacheRepository.ageOptions).getValue());
                }
                sheet = fragment.ageSheet;
                if (sheet != null) {
                    sheet.show();
                    return;
                }
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FeedFragment fragment = (FeedFragment) this$0.owner;
                SelectEnumDialog sheet = fragment.weightSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                fragment.weightSheet = new SelectEnumDialog(context, layoutInflater, fragment);
                sheet = fragment.weightSheet;
                if (sheet != null) {
                    sheet.setTitleRes(R.string.filter_weight_title);
                }
                sheet = fragment.weightSheet;
                if (sheet != null) {
                    sheet.setItems((List) ((StateFlow) ((FeedViewModel) fragment.getViewModel()).cacheRepository.weightOptions).getValue());
                }
                sheet = fragment.weightSheet;
                if (sheet != null) {
                    sheet.show();
                    return;
                }
                return;
            }
            default: {
                // Reached by action 17, the cancel button, and by any other number above 16. It
                // applies all-null filters through the view model and dismisses the fragment's
                // sheet, but leaves this$0's own fields unchanged.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FeedFragment fragment = (FeedFragment) this$0.owner;
                FeedViewModel feedViewModel = (FeedViewModel) fragment.getViewModel();
                feedViewModel.applyFilters(null, null, null, null, null, null, null, null);
                FeedFilterSheet shownSheet = fragment.filterListener;
                if (shownSheet != null) {
                    shownSheet.dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
