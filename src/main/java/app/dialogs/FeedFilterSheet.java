/*
 * Keeps the feed filter values the user is editing and mirrors each one in a row of a bottom
 * sheet. Every setter stores its value and shows either that value or the row's placeholder
 * option. It also passes whether the value is null to setGone for the row's clear icon, so field
 * and row always change together. The constructor wires each row, clear icon and button to a
 * FeedClickListener action. Row pickers open on the owning FeedFragment, clear icons call the
 * setter with null, and Save hands all fields to the fragment's view model.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.BoardType;

import app.binding.IconTitleBinding;
import app.binding.SettingsBindingBase;
import app.bottomsheet.FilterBottomSheet;

import com.zalbevio.woo.data.model.Gender;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import app.feed.FeedFragment;
import app.model2.AgeFilter;
import app.model2.Country;
import app.model2.Continent;
import app.model2.Spot;
import com.zalbevio.woo.feature.feed.FeedViewModel;
import app.model2.FilterOption;
import app.model2.Hashtag;
import app.model2.LeaderboardQuery;
import app.model2.LeaderboardSort;
import views.ViewUtils;

import kotlin.NoWhenBranchMatchedException;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class FeedFilterSheet {

    /**
     * Inflated layout holding the seven filter rows, the pro banner and the buttons.
     */
    public final SettingsBindingBase binding;

    public final FilterBottomSheet dialog;

    /**
     * Each selected value is null while no filter is set for its row; only its setter keeps the
     * matching row in step, so writing the field directly leaves the row stale.
     */
    public AgeFilter age;

    /**
     * Placeholder rows are built once and reused whenever their value is null.
     */
    public final FilterOption ageRow;

    public BoardType boardType;

    public final FilterOption boardTypeRow;

    /**
     * Assigned from the constructor's FeedFragment parameter, which FeedClickListener relies on
     * when casting it back.
     */
    public final FeedFilterOwner owner;

    public final FilterOption hashtagRow;
    /**
     * Has no setter in this class; Save reads it along with the other fields.
     */
    public QuiverModelType sportKind;

    public final FilterOption locationRow;
    /**
     * Location filter, typed as LeaderboardSort and shown in thirdItem.
     */
    public LeaderboardSort location;
    public Hashtag hashtag;

    public final FilterOption genderAllRow;
    public Gender gender;

    public final FilterOption nationalityRow;
    public Country nationality;

    public final FilterOption weightRow;
    public LeaderboardQuery weight;

    /**
     * Placeholder rows must exist before the first setter calls, since setLocation and setHashtag
     * read locationRow and hashtagRow. Only those two rows are reset here; the other five keep the
     * layout's initial state until their setters run.
     */
    public FeedFilterSheet(Context context, LayoutInflater inflater, FeedFragment owner) {
        this.owner = owner;
        this.dialog = new FilterBottomSheet(context);
        SettingsBindingBase inflate = (SettingsBindingBase) DataBindingUtil.inflate(inflater, R.layout.dialog_filter_feed, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.locationRow = new FilterOption(R.drawable.ic_spot, R.string.filter_location);
        this.hashtagRow = new FilterOption(R.drawable.ic_hashtag, R.string.filter_hashtag);
        this.genderAllRow = new FilterOption(R.drawable.ic_gender_all, R.string.gender_all);
        this.boardTypeRow = new FilterOption(R.drawable.ic_board_all, R.string.filter_board_type);
        this.nationalityRow = new FilterOption(R.drawable.ic_flag, R.string.filter_nationality);
        this.ageRow = new FilterOption(R.drawable.ic_age, R.string.filter_age);
        this.weightRow = new FilterOption(R.drawable.ic_weight, R.string.filter_weight);
        this.dialog.setContentView(this.binding.getRoot());
        this.dialog.setCanceledOnTouchOutside(true);
        setLocation(null);
        setHashtag(null);
        this.binding.proFiltersBanner.setOnClickListener(new FeedClickListener(this, 0));
        this.binding.tabGroup.setOnPositionChangedListener(new FeedSportListener(this));
        // Rows and their actions: thirdItem location 10/1, secondItem hashtag 11/2, firstItem
        // gender 12/3, sectionItem board type 13/4, fourthItem nationality 14/5, headerItem age
        // 15/6 and lastItem weight 16/7. The first number opens the picker and the second clears
        // the row.
        this.binding.thirdItem.getRoot().setOnClickListener(new FeedClickListener(this, 10));
        this.binding.secondItem.getRoot().setOnClickListener(new FeedClickListener(this, 11));
        this.binding.firstItem.getRoot().setOnClickListener(new FeedClickListener(this, 12));
        this.binding.sectionItem.getRoot().setOnClickListener(new FeedClickListener(this, 13));
        this.binding.fourthItem.getRoot().setOnClickListener(new FeedClickListener(this, 14));
        this.binding.headerItem.getRoot().setOnClickListener(new FeedClickListener(this, 15));
        this.binding.lastItem.getRoot().setOnClickListener(new FeedClickListener(this, 16));
        // Cancel maps to action 17, which FeedClickListener handles in its default branch by
        // applying all-null filters.
        this.binding.cancelButton.setOnClickListener(new FeedClickListener(this, 17));
        this.binding.thirdItem.clearIcon.setOnClickListener(new FeedClickListener(this, 1));
        this.binding.secondItem.clearIcon.setOnClickListener(new FeedClickListener(this, 2));
        this.binding.firstItem.clearIcon.setOnClickListener(new FeedClickListener(this, 3));
        this.binding.sectionItem.clearIcon.setOnClickListener(new FeedClickListener(this, 4));
        this.binding.fourthItem.clearIcon.setOnClickListener(new FeedClickListener(this, 5));
        this.binding.headerItem.clearIcon.setOnClickListener(new FeedClickListener(this, 6));
        this.binding.lastItem.clearIcon.setOnClickListener(new FeedClickListener(this, 7));
        this.binding.saveButton.setOnClickListener(new FeedClickListener(this, 8));
        // Tapping the title dismisses the sheet without applying.
        this.binding.titleText.setOnClickListener(new FeedClickListener(this, 9));
    }

    /**
     * Example: setAge(null) stores null, shows ageRow and passes true to setGone for the clear
     * icon. setAge with a value shows that AgeFilter itself as the row item and passes false.
     */
    public final void setAge(AgeFilter ageFilter) {
        this.age = ageFilter;
        SettingsBindingBase settingsBindingBase = this.binding;
        settingsBindingBase.headerItem.setItem(ageFilter != null ? ageFilter : this.ageRow);
        FrameLayout frameLayout = settingsBindingBase.headerItem.clearIcon;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "clearIcon");
        ViewUtils.setGone(frameLayout, ageFilter == null);
    }

    public final void setBoardType(BoardType boardType) {
        this.boardType = boardType;
        SettingsBindingBase settingsBindingBase = this.binding;
        settingsBindingBase.sectionItem.setItem(boardType != null ? boardType : this.boardTypeRow);
        FrameLayout frameLayout = settingsBindingBase.sectionItem.clearIcon;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "clearIcon");
        ViewUtils.setGone(frameLayout, boardType == null);
    }

    public final void setGender(Gender gender) {
        FilterOption filterOption;
        this.gender = gender;
        SettingsBindingBase settingsBindingBase = this.binding;
        IconTitleBinding iconTitleBinding = settingsBindingBase.firstItem;
        // Male and Female each get a fresh FilterOption on every call. Any other Gender constant
        // throws NoWhenBranchMatchedException, so a new constant needs its own case here.
        if (gender != null) {
            switch (gender) {
                case Male:
                    filterOption = new FilterOption(R.drawable.ic_gender_male, R.string.gender_male);
                    break;
                case Female:
                    filterOption = new FilterOption(R.drawable.ic_gender_female, R.string.gender_female);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            filterOption = this.genderAllRow;
        }
        iconTitleBinding.setItem(filterOption);
        FrameLayout frameLayout = this.binding.firstItem.clearIcon;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "clearIcon");
        ViewUtils.setGone(frameLayout, gender == null);
    }

    public final void setHashtag(Hashtag hashtag) {
        this.hashtag = hashtag;
        SettingsBindingBase settingsBindingBase = this.binding;
        settingsBindingBase.secondItem.setItem(hashtag != null ? hashtag : this.hashtagRow);
        FrameLayout frameLayout = settingsBindingBase.secondItem.clearIcon;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "clearIcon");
        ViewUtils.setGone(frameLayout, hashtag == null);
    }

    public final void setLocation(LeaderboardSort leaderboardSort) {
        this.location = leaderboardSort;
        SettingsBindingBase settingsBindingBase = this.binding;
        settingsBindingBase.thirdItem.setItem(leaderboardSort != null ? leaderboardSort : this.locationRow);
        FrameLayout frameLayout = settingsBindingBase.thirdItem.clearIcon;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "clearIcon");
        ViewUtils.setGone(frameLayout, leaderboardSort == null);
    }

    public final void setNationality(Country country) {
        this.nationality = country;
        SettingsBindingBase settingsBindingBase = this.binding;
        settingsBindingBase.fourthItem.setItem(country != null ? country : this.nationalityRow);
        FrameLayout frameLayout = settingsBindingBase.fourthItem.clearIcon;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "clearIcon");
        ViewUtils.setGone(frameLayout, country == null);
    }

    public final void setWeight(LeaderboardQuery leaderboardQuery) {
        this.weight = leaderboardQuery;
        SettingsBindingBase settingsBindingBase = this.binding;
        settingsBindingBase.lastItem.setItem(leaderboardQuery != null ? leaderboardQuery : this.weightRow);
        FrameLayout frameLayout = settingsBindingBase.lastItem.clearIcon;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "clearIcon");
        ViewUtils.setGone(frameLayout, leaderboardQuery == null);
    }

    /**
     * The same flag goes to setGone for the banner and to setActive for the board type,
     * nationality, age and weight rows, so the banner and those four rows always switch together.
     * The location, hashtag and gender rows are not touched.
     */
    public final void setProBannerVisible(Boolean visible) {
        SettingsBindingBase settingsBindingBase = this.binding;
        FrameLayout frameLayout = settingsBindingBase.proFiltersBanner;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "proFiltersBanner");
        ViewUtils.setGone(frameLayout, visible);
        View path = settingsBindingBase.sectionItem.getRoot();
        Intrinsics.checkNotNullExpressionValue(path, "getRoot(...)");
        ViewUtils.setActive(path, visible);
        View path2 = settingsBindingBase.fourthItem.getRoot();
        Intrinsics.checkNotNullExpressionValue(path2, "getRoot(...)");
        ViewUtils.setActive(path2, visible);
        View path3 = settingsBindingBase.headerItem.getRoot();
        Intrinsics.checkNotNullExpressionValue(path3, "getRoot(...)");
        ViewUtils.setActive(path3, visible);
        View path4 = settingsBindingBase.lastItem.getRoot();
        Intrinsics.checkNotNullExpressionValue(path4, "getRoot(...)");
        ViewUtils.setActive(path4, visible);
    }

    /** A country, a spot or a continent picked for the location row. */
    public final void setCountry(Country country) {
        setLocation(country);
    }

    public final void setSpot(Spot spot) {
        setLocation(spot);
    }

    public final void setContinent(Continent continent) {
        setLocation(continent);
    }

    /** Opens the sheet on the feed's current filters; the fragment keeps it to close it once they are saved. */
    public static FeedFilterSheet show(FeedFragment fragment, FeedViewModel viewModel) {
        FeedFilterSheet sheet = new FeedFilterSheet(fragment.requireContext(), fragment.getLayoutInflater(), fragment);
        sheet.sportKind = viewModel.getQuiverType();
        sheet.setLocation(viewModel.getCategory());
        sheet.setHashtag(viewModel.getHashtag());
        sheet.setGender(viewModel.getGender());
        sheet.setBoardType(viewModel.getBoardType());
        sheet.setNationality(viewModel.getNationality());
        sheet.setAge(viewModel.getAge());
        sheet.setWeight(viewModel.getWeight());
        fragment.filterListener = sheet;
        sheet.dialog.show();
        return sheet;
    }
}
