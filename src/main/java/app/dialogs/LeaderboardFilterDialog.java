/*
 * Builds and drives a bottom-sheet form for filtering a leaderboard. The constructor inflates the
 * layout into a FilterBottomSheet, creates a placeholder FilterOption for each filter row, and
 * wires every clickable view to an indexed LeaderboardClickListener or FilterSelectionListener.
 * Each setter stores the chosen value, shows it in its row, and falls back to the row's
 * placeholder with the clear container hidden when the value is null. The public fields hold the
 * current selection; only the setters also refresh the rows, so assigning a field directly leaves
 * its row unchanged.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.FilterTargetType;

import app.binding.SelectionFormBinding;

import app.bottomsheet.FilterBottomSheet;


import com.zalbevio.woo.data.model.Gender;
import com.zalbevio.woo.data.model.enums.QuiverModelType;

import app.model2.AgeFilter;
import app.model2.Country;
import app.model2.FilterOption;
import app.model2.Hashtag;
import app.model2.LeaderboardQuery;
import app.model2.LeaderboardSort;

import views.ViewUtils;

import kotlin.NoWhenBranchMatchedException;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardFilterDialog {
    public final FilterBottomSheet dialog;
    public final SelectionFormBinding binding;
    public final FilterCallbacks listener;
    /**
     * Starts null; this class never assigns it.
     */
    public QuiverModelType sortOrder;
    /**
     * Set to COMMUNITY here, and no method in this class changes it.
     */
    public FilterTargetType targetType;
    public LeaderboardSort location;
    public Hashtag hashtag;
    public Gender gender;
    public AgeFilter age;
    public BoardType boardType;
    public Country nationality;
    public LeaderboardQuery weight;
    /**
     * Shown in the location row while location is null; each option below does the same for its
     * own row.
     */
    public final FilterOption locationOption;
    public final FilterOption hashtagOption;
    public final FilterOption genderOption;
    public final FilterOption boardTypeOption;
    public final FilterOption nationalityOption;
    public final FilterOption ageOption;
    public final FilterOption weightOption;

    public LeaderboardFilterDialog(Context context, LayoutInflater inflater, FilterCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        dialog = new FilterBottomSheet(context);

        // Inflated without a parent or attachment, because its root is handed to the bottom sheet
        // as its content view.
        binding = (SelectionFormBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter_leaderboard, null, false);
        locationOption = new FilterOption(R.drawable.ic_spot, R.string.filter_location);
        hashtagOption = new FilterOption(R.drawable.ic_hashtag, R.string.filter_hashtag);
        // The gender placeholder uses the all-gender icon and title instead of a generic filter
        // label.
        genderOption = new FilterOption(R.drawable.ic_gender_all, R.string.gender_all);
        boardTypeOption = new FilterOption(R.drawable.ic_board_all, R.string.filter_board_type);
        nationalityOption = new FilterOption(R.drawable.ic_flag, R.string.filter_nationality);
        ageOption = new FilterOption(R.drawable.ic_age, R.string.filter_age);
        weightOption = new FilterOption(R.drawable.ic_weight, R.string.filter_weight);

        targetType = FilterTargetType.COMMUNITY;
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        // Only location and hashtag go through their setters here, which shows their placeholders
        // and hides their clear containers. The other rows keep their inflated state until their
        // setters are first called.
        setLocation(null);
        setHashtag(null);

        // These indexes are what LeaderboardClickListener switches on: 0 the content frame, 1 the
        // action button, and 2–8 the clear containers of the fifth, fourth, third, second, sixth,
        // first and seventh rows. Then 9 the first button, 10 the title, and 11–17 those same
        // rows' roots in the same order.
        binding.contentFrame.setOnClickListener(new LeaderboardClickListener(this, 0));
        // Both segmented groups share FilterSelectionListener, told apart by index 0 for the
        // second group and 1 for the first.
        binding.secondGroup.setOnPositionChangedListener(new FilterSelectionListener(this, 0));
        binding.firstGroup.setOnPositionChangedListener(new FilterSelectionListener(this, 1));
        // Row-to-filter mapping follows the setters: fifth location, fourth hashtag, third gender,
        // second board type, sixth nationality, first age, seventh weight.
        binding.fifthSection.getRoot().setOnClickListener(new LeaderboardClickListener(this, 11));
        binding.fourthSection.getRoot().setOnClickListener(new LeaderboardClickListener(this, 12));
        binding.thirdSection.getRoot().setOnClickListener(new LeaderboardClickListener(this, 13));
        binding.secondSection.getRoot().setOnClickListener(new LeaderboardClickListener(this, 14));
        binding.sixthSection.getRoot().setOnClickListener(new LeaderboardClickListener(this, 15));
        binding.firstSection.getRoot().setOnClickListener(new LeaderboardClickListener(this, 16));
        binding.seventhSection.getRoot().setOnClickListener(new LeaderboardClickListener(this, 17));
        binding.actionButton.setOnClickListener(new LeaderboardClickListener(this, 1));
        binding.fifthSection.container.setOnClickListener(new LeaderboardClickListener(this, 2));
        binding.fourthSection.container.setOnClickListener(new LeaderboardClickListener(this, 3));
        binding.thirdSection.container.setOnClickListener(new LeaderboardClickListener(this, 4));
        binding.secondSection.container.setOnClickListener(new LeaderboardClickListener(this, 5));
        binding.sixthSection.container.setOnClickListener(new LeaderboardClickListener(this, 6));
        binding.firstSection.container.setOnClickListener(new LeaderboardClickListener(this, 7));
        binding.seventhSection.container.setOnClickListener(new LeaderboardClickListener(this, 8));
        binding.firstButton.setOnClickListener(new LeaderboardClickListener(this, 9));
        binding.titleView.setOnClickListener(new LeaderboardClickListener(this, 10));

    }

    /**
     * A null age shows ageOption and hides the clear container; a non-null age is shown itself
     * with the clear container visible. The other setters follow the same pattern.
     */
    public final void setAge(AgeFilter age) {
        this.age = age;
        binding.firstSection.setItem(age != null ? age : ageOption);
        FrameLayout clearIcon = binding.firstSection.container;
        Intrinsics.checkNotNullExpressionValue(clearIcon, "clearIcon");
        ViewUtils.setGone(clearIcon, age == null);
    }

    /**
     * Board type drives the second row, which the constructor does not initialise.
     */
    public final void setBoardType(BoardType boardType) {
        this.boardType = boardType;
        binding.secondSection.setItem(boardType != null ? boardType : boardTypeOption);
        FrameLayout clearIcon = binding.secondSection.container;
        Intrinsics.checkNotNullExpressionValue(clearIcon, "clearIcon");
        ViewUtils.setGone(clearIcon, boardType == null);
    }

    /**
     * The flag reaches both helpers unchanged. True hides the banner (contentFrame) and styles the
     * nationality, age and weight rows as enabled; false does the opposite.
     */
    public final void setProBannerVisible(Boolean visible) {
        FrameLayout proFiltersBanner = binding.contentFrame;
        Intrinsics.checkNotNullExpressionValue(proFiltersBanner, "proFiltersBanner");
        ViewUtils.setGone(proFiltersBanner, visible);
        View getRoot = binding.sixthSection.getRoot();
        Intrinsics.checkNotNullExpressionValue(getRoot, "getRoot(...)");
        ViewUtils.setEnabledStyle(getRoot, visible);
        View getRoot2 = binding.firstSection.getRoot();
        Intrinsics.checkNotNullExpressionValue(getRoot2, "getRoot(...)");
        ViewUtils.setEnabledStyle(getRoot2, visible);
        View getRoot3 = binding.seventhSection.getRoot();
        Intrinsics.checkNotNullExpressionValue(getRoot3, "getRoot(...)");
        ViewUtils.setEnabledStyle(getRoot3, visible);
    }

    /**
     * Male and Female each get their own icon and title. Any other constant throws
     * NoWhenBranchMatchedException in the first switch, so a new Gender value needs both switches
     * extended.
     */
    public final void setGender(Gender gender) {
        this.gender = gender;
        FilterOption item;
        if (gender != null) {
            int iconRes;
            switch (gender) {
                case Male:
                    iconRes = R.drawable.ic_gender_male;
                    break;
                case Female:
                    iconRes = R.drawable.ic_gender_female;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int titleRes;
            switch (gender) {
                case Male:
                    titleRes = R.string.gender_male;
                    break;
                case Female:
                    titleRes = R.string.gender_female;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            item = new FilterOption(iconRes, titleRes);
        } else {
            item = null;
        }
        // A null gender yields no item and falls back to genderOption; for example,
        // setGender(null) shows the all-gender placeholder and hides the clear container.
        FilterOption filterOption = item;
        if (item == null) {
            filterOption = genderOption;
        }
        binding.thirdSection.setItem(filterOption);
        FrameLayout clearIcon = binding.thirdSection.container;
        Intrinsics.checkNotNullExpressionValue(clearIcon, "clearIcon");
        ViewUtils.setGone(clearIcon, gender != null ? false : true);
    }

    /**
     * The hashtag row is the fourth section, reset to its placeholder by the constructor.
     */
    public final void setHashtag(Hashtag hashtag) {
        this.hashtag = hashtag;
        binding.fourthSection.setItem(hashtag != null ? hashtag : hashtagOption);
        FrameLayout clearIcon = binding.fourthSection.container;
        Intrinsics.checkNotNullExpressionValue(clearIcon, "clearIcon");
        ViewUtils.setGone(clearIcon, hashtag == null);
    }

    /**
     * The location row is the fifth section; the constructor calls this with null so the
     * placeholder shows from the start.
     */
    public final void setLocation(LeaderboardSort location) {
        this.location = location;
        binding.fifthSection.setItem(location != null ? location : locationOption);
        FrameLayout clearIcon = binding.fifthSection.container;
        Intrinsics.checkNotNullExpressionValue(clearIcon, "clearIcon");
        ViewUtils.setGone(clearIcon, location == null);
    }

    /**
     * Nationality drives the sixth row, one of the three rows styled by setProBannerVisible.
     */
    public final void setNationality(Country nationality) {
        this.nationality = nationality;
        binding.sixthSection.setItem(nationality != null ? nationality : nationalityOption);
        FrameLayout clearIcon = binding.sixthSection.container;
        Intrinsics.checkNotNullExpressionValue(clearIcon, "clearIcon");
        ViewUtils.setGone(clearIcon, nationality == null);
    }

    /**
     * Weight drives the seventh row, also styled by setProBannerVisible.
     */
    public final void setWeight(LeaderboardQuery weight) {
        this.weight = weight;
        binding.seventhSection.setItem(weight != null ? weight : weightOption);
        FrameLayout clearIcon = binding.seventhSection.container;
        Intrinsics.checkNotNullExpressionValue(clearIcon, "clearIcon");
        ViewUtils.setGone(clearIcon, weight == null);
    }
}
