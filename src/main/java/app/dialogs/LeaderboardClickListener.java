/*
 * Sends each click in the leaderboard filter sheet to one of eighteen behaviours, picked by the
 * index given at construction. Clear buttons reset one pending value on the dialog. The apply
 * button collects all nine pending values and hands them to the view model's applyFilters, then
 * dismisses the fragment's current filter sheet. Picker buttons dismiss any earlier picker of the
 * same kind held by the fragment, then build, store and show a fresh one. Every branch except the
 * plain close casts the dialog's listener to LeaderboardFragment, so a listener of any other type
 * raises ClassCastException.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.FilterTargetType;
import com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel;
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity;
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity;

import app.leaderboard.LeaderboardFragment;
import com.zalbevio.woo.data.model.Gender;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import app.model2.AgeFilter;
import app.model2.Country;
import app.model2.Hashtag;
import app.model2.LeaderboardQuery;
import app.model2.LeaderboardSort;
import app.util.convert.AppUtils;
import kotlinx.coroutines.flow.StateFlow;
import select.ui.SelectEnumDialog;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Handles the clicks of the leaderboard filter sheet; {@code index} selects which control this instance serves. */
public final class LeaderboardClickListener implements View.OnClickListener {
    public final int index;
    public final LeaderboardFilterDialog filterDialog;

    public LeaderboardClickListener(LeaderboardFilterDialog leaderboardFilterDialog, int i) {
        this.index = i;
        this.filterDialog = leaderboardFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        final LeaderboardFilterDialog leaderboardFilterDialog = this.filterDialog;
        // Indexes 0 to 16 each have their own case; any other value, including 17 and above or a
        // negative index, falls to the weight picker in default.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                // getContext returns null when the fragment is not attached; in that case the pro
                // unlock screen is simply not started.
                Context proContext = ((LeaderboardFragment) leaderboardFilterDialog.listener).getContext();
                if (proContext != null) {
                    proContext.startActivity(new Intent(proContext, ProUnlockActivity.class));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                LeaderboardFragment leaderboardFragment = (LeaderboardFragment) leaderboardFilterDialog.listener;
                ((LeaderboardViewModel) leaderboardFragment.getViewModel()).applyFilters(FilterTargetType.COMMUNITY, null, null, null, null, null, null, null, null);
                // The fragment's filterSheet may be a different instance from this listener's
                // dialog; the null check skips dismissal when the fragment holds none.
                LeaderboardFilterDialog leaderboardFilterDialog2 = leaderboardFragment.filterSheet;
                if (leaderboardFilterDialog2 != null) {
                    leaderboardFilterDialog2.dialog.dismiss();
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                // Cases 2 through 8 each clear one pending filter by passing null to the matching
                // dialog setter. Nothing is sent to the view model until the apply case runs.
                leaderboardFilterDialog.setLocation(null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                leaderboardFilterDialog.setHashtag(null);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                leaderboardFilterDialog.setGender(null);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                leaderboardFilterDialog.setBoardType(null);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                leaderboardFilterDialog.setNationality(null);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                leaderboardFilterDialog.setAge(null);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                leaderboardFilterDialog.setWeight(null);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                // Reads the nine pending values from the dialog at click time. They are passed on
                // in a fixed order (target, sort, location, hashtag, gender, board type,
                // nationality, age, weight), which must match applyFilters' parameters.
                FilterTargetType targetType = leaderboardFilterDialog.targetType;
                QuiverModelType sortOrder = leaderboardFilterDialog.sortOrder;
                LeaderboardSort location = leaderboardFilterDialog.location;
                Hashtag hashtag = leaderboardFilterDialog.hashtag;
                Gender gender = leaderboardFilterDialog.gender;
                BoardType boardType = leaderboardFilterDialog.boardType;
                Country nationality = leaderboardFilterDialog.nationality;
                AgeFilter age = leaderboardFilterDialog.age;
                LeaderboardQuery weight = leaderboardFilterDialog.weight;
                LeaderboardFragment leaderboardFragment2 = (LeaderboardFragment) leaderboardFilterDialog.listener;
                // getClass() is called only for its side effect: it throws NullPointerException if
                // the listener is null.
                leaderboardFragment2.getClass();
                // Only targetType must be non-null; the other eight may be null, as the reset case
                // passes them all as null.
                Intrinsics.checkNotNullParameter(targetType, "targetType");
                ((LeaderboardViewModel) leaderboardFragment2.getViewModel()).applyFilters(targetType, sortOrder, location, hashtag, gender, boardType, nationality, age, weight);
                LeaderboardFilterDialog leaderboardFilterDialog3 = leaderboardFragment2.filterSheet;
                if (leaderboardFilterDialog3 != null) {
                    leaderboardFilterDialog3.dialog.dismiss();
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                // Closes this listener's own dialog without calling applyFilters, so pending
                // choices are not sent to the view model.
                leaderboardFilterDialog.dialog.dismiss();
                return;
            case 11:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                LeaderboardFragment leaderboardFragment3 = (LeaderboardFragment) leaderboardFilterDialog.listener;
                // The previous location sheet is dismissed before its reference is overwritten;
                // otherwise it would stay on screen with nothing left holding it.
                LocationFilterSheet previousMenu = leaderboardFragment3.menuView;
                if (previousMenu != null) {
                    previousMenu.dismiss();
                }
                Context tempContext = leaderboardFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(tempContext, "requireContext(...)");
                LayoutInflater layoutInflater = leaderboardFragment3.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // The fragment is passed in as the sheet's callback target, and it keeps the only
                // reference in menuView.
                leaderboardFragment3.menuView = new LocationFilterSheet(tempContext, layoutInflater, leaderboardFragment3);
                LocationFilterSheet newMenu = leaderboardFragment3.menuView;
                if (newMenu != null) {
                    newMenu.show();
                    return;
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                LeaderboardFragment leaderboardFragment4 = (LeaderboardFragment) leaderboardFilterDialog.listener;
                leaderboardFragment4.getClass();
                AppUtils.openHashtagSearch(leaderboardFragment4, false, 6);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                LeaderboardFragment leaderboardFragment5 = (LeaderboardFragment) leaderboardFilterDialog.listener;
                SelectEnumDialog previousGenderDialog = leaderboardFragment5.genderDialog;
                if (previousGenderDialog != null) {
                    previousGenderDialog.dismiss();
                }
                Context tempContext2 = leaderboardFragment5.requireContext();
                Intrinsics.checkNotNullExpressionValue(tempContext2, "requireContext(...)");
                LayoutInflater layoutInflater2 = leaderboardFragment5.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                leaderboardFragment5.genderDialog = new SelectEnumDialog(tempContext2, layoutInflater2, leaderboardFragment5);
                SelectEnumDialog titledGenderDialog = leaderboardFragment5.genderDialog;
                if (titledGenderDialog != null) {
                    // Title and items are set before show(), so the picker opens already filled;
                    // the gender items come from the view model's buildGenderOptions.
                    titledGenderDialog.setTitleRes(R.string.filter_gender_title);
                }
                SelectEnumDialog filledGenderDialog = leaderboardFragment5.genderDialog;
                if (filledGenderDialog != null) {
                    filledGenderDialog.setItems(((LeaderboardViewModel) leaderboardFragment5.getViewModel()).buildGenderOptions());
                }
                SelectEnumDialog shownGenderDialog = leaderboardFragment5.genderDialog;
                if (shownGenderDialog != null) {
                    shownGenderDialog.show();
                    return;
                }
                return;
            case 14:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                LeaderboardFragment leaderboardFragment6 = (LeaderboardFragment) leaderboardFilterDialog.listener;
                SelectEnumDialog previousBoardTypeDialog = leaderboardFragment6.boardTypeDialog;
                if (previousBoardTypeDialog != null) {
                    previousBoardTypeDialog.dismiss();
                }
                Context tempContext3 = leaderboardFragment6.requireContext();
                Intrinsics.checkNotNullExpressionValue(tempContext3, "requireContext(...)");
                LayoutInflater layoutInflater3 = leaderboardFragment6.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater3, "getLayoutInflater(...)");
                leaderboardFragment6.boardTypeDialog = new SelectEnumDialog(tempContext3, layoutInflater3, leaderboardFragment6);
                SelectEnumDialog titledBoardTypeDialog = leaderboardFragment6.boardTypeDialog;
                if (titledBoardTypeDialog != null) {
                    titledBoardTypeDialog.setTitleRes(R.string.filter_board_type_title);
                }
                SelectEnumDialog filledBoardTypeDialog = leaderboardFragment6.boardTypeDialog;
                if (filledBoardTypeDialog != null) {
                    ((LeaderboardViewModel) leaderboardFragment6.getViewModel()).getClass();
                    // The board type choices are every BoardType constant; the view model call
                    // above serves only as a null check.
                    filledBoardTypeDialog.setItems(BoardType.getEntries());
                }
                SelectEnumDialog shownBoardTypeDialog = leaderboardFragment6.boardTypeDialog;
                if (shownBoardTypeDialog != null) {
                    shownBoardTypeDialog.show();
                    return;
                }
                return;
            case 15:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                LeaderboardFragment leaderboardFragment7 = (LeaderboardFragment) leaderboardFilterDialog.listener;
                Context context = leaderboardFragment7.getContext();
                // The getContext check ensures the fragment is attached, so the requireContext
                // call below will not throw.
                if (context != null) {
                    Context tempContext4 = leaderboardFragment7.requireContext();
                    Intrinsics.checkNotNullExpressionValue(tempContext4, "requireContext(...)");
                    Intent intent = new Intent(tempContext4, (Class<?>) SelectCountryActivity.class);
                    intent.putExtra("search_nationality", "search_nationality");
                    // The country picker's result comes back to the fragment's onActivityResult
                    // under request code 1009, so that handler must check the same number.
                    leaderboardFragment7.startActivityForResult(intent, 1009);
                    return;
                }
                return;
            case 16:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                LeaderboardFragment leaderboardFragment8 = (LeaderboardFragment) leaderboardFilterDialog.listener;
                SelectEnumDialog previousAgeDialog = leaderboardFragment8.categoryDialog;
                if (previousAgeDialog != null) {
                    previousAgeDialog.dismiss();
                }
                Context tempContext5 = leaderboardFragment8.requireContext();
                Intrinsics.checkNotNullExpressionValue(tempContext5, "requireContext(...)");
                LayoutInflater layoutInflater4 = leaderboardFragment8.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater4, "getLayoutInflater(...)");
                leaderboardFragment8.categoryDialog = new SelectEnumDialog(tempContext5, layoutInflater4, leaderboardFragment8);
                SelectEnumDialog titledAgeDialog = leaderboardFragment8.categoryDialog;
                if (titledAgeDialog != null) {
                    titledAgeDialog.setTitleRes(R.string.filter_age_title);
                }
                SelectEnumDialog filledAgeDialog = leaderboardFragment8.categoryDialog;
                if (filledAgeDialog != null) {
                    // The age options are the StateFlow's current value, read once at click time;
                    // this code does not pass later emissions to an open picker.
                    filledAgeDialog.setItems((List) ((StateFlow) ((LeaderboardViewModel) leaderboardFragment8.getViewModel()).filterOptions.ageOptions).getValue());
                }
                SelectEnumDialog shownAgeDialog = leaderboardFragment8.categoryDialog;
                if (shownAgeDialog != null) {
                    shownAgeDialog.show();
                    return;
                }
                return;
            default:
                // Default is the weight picker, kept in the fragment's variantDialog field; its
                // items are read the same way as the age options.
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                LeaderboardFragment leaderboardFragment9 = (LeaderboardFragment) leaderboardFilterDialog.listener;
                SelectEnumDialog previousWeightDialog = leaderboardFragment9.variantDialog;
                if (previousWeightDialog != null) {
                    previousWeightDialog.dismiss();
                }
                Context tempContext6 = leaderboardFragment9.requireContext();
                Intrinsics.checkNotNullExpressionValue(tempContext6, "requireContext(...)");
                LayoutInflater layoutInflater5 = leaderboardFragment9.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater5, "getLayoutInflater(...)");
                leaderboardFragment9.variantDialog = new SelectEnumDialog(tempContext6, layoutInflater5, leaderboardFragment9);
                SelectEnumDialog titledWeightDialog = leaderboardFragment9.variantDialog;
                if (titledWeightDialog != null) {
                    titledWeightDialog.setTitleRes(R.string.filter_weight_title);
                }
                SelectEnumDialog filledWeightDialog = leaderboardFragment9.variantDialog;
                if (filledWeightDialog != null) {
                    filledWeightDialog.setItems((List) ((StateFlow) ((LeaderboardViewModel) leaderboardFragment9.getViewModel()).filterOptions.weightOptions).getValue());
                }
                SelectEnumDialog shownWeightDialog = leaderboardFragment9.variantDialog;
                if (shownWeightDialog != null) {
                    shownWeightDialog.show();
                    return;
                }
                return;
        }
    }
}
