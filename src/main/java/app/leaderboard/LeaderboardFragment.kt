/*
 * Shows a paged, ranked leaderboard, lets the user narrow it through filter chips, pickers and a
 * filter sheet, and shares the list as an image. setupViews(Bundle) fills the view model's filters
 * from launch arguments or from saved preferences and loads page 0. observeData then pushes
 * results into the adapter and rebuilds the chips. Chip taps reach onFilterSelected, which opens
 * pickers; their choices come back through onItemClick. Location pickers started by onReset,
 * onClear and onApply report back through onActivityResult, which writes into filterSheet. Both
 * paths need a sheet to exist first, because every write to it is a null-safe call.
 */
package app.leaderboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import androidx.lifecycle.distinctUntilChanged
import app.binding.LeaderboardBinding3 as LeaderboardBinding
import app.dialogs.FilterActions
import app.dialogs.LocationFilterSheet
import app.dialogs.LeaderboardFilterDialog
import app.dialogs.FilterCallbacks as LeaderboardFilterListener
import com.zalbevio.woo.feature.leaderboard.defaultGameType
import app.model2.AgeFilter
import app.model2.Continent
import app.model2.Country
import app.model2.DateFilterType
import app.model2.FilterItem
import app.model2.FilterOption
import app.model2.FilterOptionTarget
import app.model2.Hashtag
import app.model2.Id
import app.model2.LabelText
import app.model2.LeaderboardFilter
import app.model2.ListItemModel
import app.model2.SizeType
import app.model2.Spot
import app.model2.UserRanked
import app.model2.WeightFilter
import com.zalbevio.woo.data.model.Gender
import app.rider.ranking.RankAdapter
import app.rider.ranking.RankListener
import app.sheet.SheetItem
import app.util.convert.AppUtils
import extensions.setVisible
import app.ui.holder.OrderSlot
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.LeaderboardMetricType
import com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel
import com.zalbevio.woo.feature.selectcontinent.SelectContinentActivity
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity
import filter.FilterClickCallback
import select.ui.ItemClickCallback
import select.ui.SelectEnumDialog
import leaderboard.LeaderboardShareView
import timber.log.Timber
import image.ImageUtils

class LeaderboardFragment : HiltFragment<LeaderboardBinding, LeaderboardViewModel>(), RankListener, ItemClickCallback, LeaderboardFilterListener, FilterActions, FilterClickCallback {

    /**
     * Created once per fragment instance, with this fragment as the RankListener, so load-more
     * requests and row taps arrive in onLoadMore and onRowSelected.
     */
    private val adapter = RankAdapter(this@LeaderboardFragment, false)
    /**
     * Kept so a share picker that is already open is dismissed before a new one replaces it, and
     * so the share flow can stop its loading state and close it afterwards.
     */
    private var shareDialog: SelectEnumDialog? = null
    private var dateDialog: SelectEnumDialog? = null

    /**
     * Rebuilt each time the more-filters chip is tapped. Picker and activity results are written
     * into it with null-safe calls, so they are dropped when no sheet exists yet.
     */
    @JvmField
    var filterSheet: LeaderboardFilterDialog? = null
    @JvmField
    var menuView: LocationFilterSheet? = null

    /**
     * Only read in this class: onItemClick dismisses it once a gender option has been chosen.
     */
    @JvmField
    var genderDialog: SelectEnumDialog? = null
    private var metricDialog: SelectEnumDialog? = null
    @JvmField
    var boardTypeDialog: SelectEnumDialog? = null
    @JvmField
    var categoryDialog: SelectEnumDialog? = null
    @JvmField
    var variantDialog: SelectEnumDialog? = null

    override fun getLayoutId() = R.layout.fragment_leaderboard

    override fun getViewModelClass() = LeaderboardViewModel::class

    /**
     * loading treats null as not refreshing. config passes through distinctUntilChanged, so an
     * equal config does not rebuild the chips, while every filtersChanged emission does.
     */
    override fun observeData() {
        viewModel.loadState.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            // The share action appears only while the list holds at least one item.
            setShareAction(!items.isNullOrEmpty())
        }
        viewModel.error.observe(viewLifecycleOwner) { error -> showError(error) }
        viewModel.config.distinctUntilChanged().observe(viewLifecycleOwner) { updateFilters() }
        viewModel.filtersChanged.observe(viewLifecycleOwner) { updateFilters() }
        viewModel.loading.observe(viewLifecycleOwner) { refreshing -> binding.refreshLayout.isRefreshing = refreshing == true }
        viewModel.premiumState.observe(viewLifecycleOwner) { premium -> filterSheet?.setProBannerVisible(premium) }
    }

    /**
     * Takes one of two start paths, and both end with updateFilterChanged and a load of page 0.
     * The launch path sets gameType before resetFilters so the reset runs with it. It assigns the
     * other launch values after the reset, so the reset cannot clear them.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(LeaderboardActionListener(this))

        val gameType = arguments?.getSerializable("filter_game_type") as? GameType
        val dateFilterType = arguments?.getSerializable("filter_date_type") as? DateFilterType

        val metric = arguments?.getSerializable("filter_metric") as? LeaderboardMetricType
        val hashtag = arguments?.getParcelable<Hashtag?>("filter_hashtag")
        val spot = arguments?.getParcelable<Spot?>("filter_spot")
        // Any one of the five arguments selects the launch path. For example, a hashtag alone
        // still takes it, and gameType then stays null.
        val hasLauiunchFilters = gameType != null || dateFilterType != null || metric != null || hashtag != null || spot != null
        if (!hasLauiunchFilters) {
            viewModel.resetFilters()
            viewModel.restoreFilters()
            viewModel.updateFilterChanged()
            viewModel.loadLeaderboard(0)
        } else {
            viewModel.gameType = gameType
            viewModel.resetFilters()
            // When the lookup yields null, the date filter left by the reset is kept.
            viewModel.dateFilter = viewModel.filterRepository.getDateFilter(dateFilterType) ?: viewModel.dateFilter
            // Only a metric that is given overwrites the current one. Hashtag and location are
            // assigned even when null, which clears them.
            metric?.let { met -> viewModel.metric = met }
            viewModel.hashtag = hashtag
            viewModel.location = spot
            viewModel.updateFilterChanged()
            viewModel.loadLeaderboard(0)
        }

        binding.extraFiltersView.setListener(this)
        // Maps the game type to a segment index: FREERIDE gives 1, FREESTYLE 2, ALL 3, and any
        // other value 0.
        val currentGameType = viewModel.gameType ?: viewModel.preferences.defaultGameType
        val selectedFilter = when (currentGameType) {
            GameType.FREERIDE -> 1
            GameType.FREESTYLE -> 2
            GameType.ALL -> 3
            else -> 0
        }
        binding.segmentedGroup.setPosition(selectedFilter, false)
        binding.segmentedGroup.setOnPositionChangedListener(LeaderboardActionListener(this))

    }

    override fun setupViews() {
        toolbar?.setTitle(R.string.leaderboard_title)

        // Hidden at first; the loadState observer shows it once a non-empty list arrives.
        setShareAction(false)

        updateFilters()

        binding.listView.adapter = adapter
    }

    /**
     * When show is true, builds a sheet item whose click replaces any open share picker with one
     * listing every SizeType. When false, it passes null for the FIRST slot.
     */
    fun setShareAction(show: Boolean) {
        val shareAction = if (show) SheetItem(R.drawable.ic_share, R.string.leaderboard_action_share) {
            shareDialog?.dismiss()
            shareDialog = SelectEnumDialog(requireContext(), layoutInflater, this).apply {
                setItems(SizeType.values().toList())
                show()
            }
        } else null
        toolbar?.putAction(OrderSlot.FIRST, shareAction)
    }

    /**
     * Builds three chips in a fixed order: date, more filters, metric. A chip is marked selected
     * only when it differs from its default. For example, a date of THIS_YEAR with no active extra
     * filters and a non-default metric selects only the metric chip.
     */
    fun updateFilters() {
        val moreFilter = FilterOptionTarget(LabelText(if (viewModel.hasActiveFilters())
            R.string.sheet_filters_filtered
        else R.string.sheet_filters_filter), null)

        binding.extraFiltersView.setItems(listOf(viewModel.dateFilter, moreFilter, viewModel.metric))

        val selectedFilters = mutableListOf<Any>()

        // The !! requires the repository to know a THIS_YEAR filter; if it returns null, this
        // throws.
        if (viewModel.dateFilter != viewModel.filterRepository.getDateFilter(DateFilterType.THIS_YEAR)!!) {
            selectedFilters.add(viewModel.dateFilter)
        }
        if (viewModel.hasActiveFilters()) {
            selectedFilters.add(moreFilter)
        }
        if (viewModel.metric != viewModel.defaultMetric()) {
            selectedFilters.add(viewModel.metric)
        }
        binding.extraFiltersView.setSelected(selectedFilters)
    }

    /**
     * Ignored while a load is running, so a scroll cannot request the same page twice. The next
     * page number comes from the view model.
     */
    override fun onLoadMore() {
        if (viewModel.loading.value != true) {
            viewModel.loadLeaderboard(viewModel.page)
        }
    }

    /**
     * The single callback for every SelectEnumDialog built with this fragment; it dispatches on
     * the item's type. Gender options are FilterOption instances and return early.
     */
    override fun onItemClick(item: ListItemModel) {
        if (item is FilterOption) {
            var selectedGender: Gender? = null
            // Gender is found by comparing the option's resolved label with the localized male and
            // female strings. An option matching neither passes null to the sheet. If the item is
            // not among the gender options, nothing happens and the dialog stays open.
            viewModel.buildGenderOptions().find { it == item }?.let { 
                if (it.selectLabel.resolve(requireContext()) == requireContext().getString(R.string.gender_male)) {
                    selectedGender = Gender.Male
                }
                else if (it.selectLabel.resolve(requireContext()) == requireContext().getString(R.string.gender_female)) {
                    selectedGender = Gender.Female
                }
                filterSheet?.setGender(selectedGender)
                genderDialog?.dismiss()
            }
            return
        }
       
        if (item is LeaderboardFilter) {
            // Picking the date that is already active only closes the picker. A new date is saved
            // to preferences only when the view model has no game type set, and it always reloads
            // from page 0.
            viewModel.dateFilter.takeIf { it != item }?.let {
                viewModel.dateFilter = item
                if (viewModel.gameType == null) {
                    viewModel.preferences.putNullableInt(viewModel.preferences.leaderboardKey("filter_leaderboard_date"), item.dateType.id)
                }
                viewModel.updateFilterChanged()
                viewModel.loadLeaderboard(0)
            }
            dateDialog?.dismiss()
        } else if (item is LeaderboardMetricType) {
            // Follows the same rules as the date branch: no reload when unchanged, and the metric
            // is saved only without a game type.
            viewModel.metric.takeIf { it != item }?.let {
                viewModel.metric = item
                if (viewModel.gameType == null) {
                    viewModel.preferences.setLeaderboardMetric(item)
                }
                viewModel.updateFilterChanged()
                viewModel.loadLeaderboard(0)
            }
            metricDialog?.dismiss()
        } else if (item is SizeType) {
            // Needs a sport in preferences and a list in loadState. Only UserRanked entries are
            // kept for the image; otherwise the branch returns without changes.
            viewModel.preferences.sport?.let {
                val gameType = viewModel.gameType ?: viewModel.preferences.defaultGameType
                val users = (viewModel.loadState.value as? List<*>)?.filterIsInstanceTo(ArrayList<UserRanked>()) ?: return
                shareDialog?.setLoading(true)

                val layout: FrameLayout
                val shareView: LeaderboardShareView
                when (item) {
                    SizeType.Square_1x1 -> {
                        val view = binding.shareLeaderboardSquareView
                        layout = view
                        shareView = view
                    }
                    SizeType.Portrait_9x16 -> {
                        val view = binding.shareLeaderboardPortraitView
                        layout = view
                        shareView = view
                    }
                    else -> {
                        Timber.e("Selected unsupported size type: $item, ignoring")
                        return
                    }
                }

                shareView.showLeaderboard(it, gameType, users, viewModel.quiverType?.key, viewModel.dateFilter, viewModel.metric,
                        viewModel.targetType, viewModel.gender, viewModel.location, viewModel.hashtag)

                // The view is made visible so it can lay out and draw. The capture then runs 3000
                // ms later on the handler.
                setVisible(layout, true)
                // Give the share view time to render before it is hidden again
                Handler().postDelayed({
                    // The bitmap takes the layout's size at that moment. Bitmap.createBitmap
                    // throws if the width or height is zero.
                    val image = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888).also { layout.draw(Canvas(it)) }
                    setVisible(layout, false)
                    shareDialog?.setLoading(false)
                    shareDialog?.dismiss()
                    // context?.run skips the share chooser when the fragment is no longer
                    // attached. The saved image is sent as EXTRA_STREAM with an image MIME type.
                    context?.run { startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, ImageUtils.saveBitmap(this, image)), getString(R.string.navigation_share_title))) }
                }, 3000)
            }
        } else if (item is BoardType) {
           // Board type, age and weight go only into the open filter sheet here, not into the view
           // model.
           filterSheet?.setBoardType(item)
            boardTypeDialog?.dismiss()
        }
        else if (item is AgeFilter) {
            filterSheet?.setAge(item)
            categoryDialog?.dismiss()
        }
        else if (item is WeightFilter) {
            filterSheet?.setWeight(item)
            variantDialog?.dismiss()
        }
        else {
            Timber.e("Unhandled action of dialog for item $item!")
        }
    }

    /**
     * Each of these three callbacks starts a picker activity with its own request code. The result
     * is handled in onActivityResult.
     */
    override fun onReset() {
        context?.let { startActivityForResult(Intent(requireContext(), SelectCountryActivity::class.java), 1005) }
    }

    override fun onClear() {
        context?.let { startActivityForResult(Intent(it, SelectSpotActivity::class.java), 1004) }
    }

    override fun onApply() {
        context?.let { startActivityForResult(Intent(it, SelectContinentActivity::class.java), 1007) }
    }

    /**
     * Routes by request code and ignores resultCode, so a missing intent or extra changes nothing.
     * Codes 1004, 1005 and 1007 all call setLocation, with a spot, a country and a continent
     * respectively. 1006 sets the hashtag and 1009 the nationality.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1004 -> {
                data?.getParcelableExtra<Spot?>("result_spot")?.let { filterSheet?.setLocation(it) }
            }
            1005 -> {
                data?.getParcelableExtra<Country?>("result_country")?.let { filterSheet?.setLocation(it) }
            }
            1006 -> {
                data?.getParcelableExtra<Hashtag?>("result_hashtag")?.let { filterSheet?.setHashtag(it) }
            }
            1007 -> {
                data?.getParcelableExtra<Continent?>("result_country")?.let { filterSheet?.setLocation(it) }
            }
            1009 -> {
                data?.getParcelableExtra<Country?>("result_country")?.let { filterSheet?.setNationality(it) }
            }
        }
    }

    /**
     * A game type goes straight to the view model. Date and metric chips open a picker that
     * replaces any previous one. The more-filters chip rebuilds the sheet from the view model's
     * current state.
     */
    override fun onFilterSelected(item: FilterItem) {
        when (item) {
            is GameType -> {
                viewModel.selectGameType(item)
            }
            is LeaderboardFilter -> {
                dateDialog?.dismiss()
                // The LeaderboardFragment@ prefix only labels the expression; the callback passed
                // is this fragment, so the choice lands in onItemClick.
                dateDialog = SelectEnumDialog(requireContext(), layoutInflater, LeaderboardFragment@ this).apply { setTitleRes(R.string.filter_date_title) }
                dateDialog?.setItems(viewModel.filterRepository.dateOptions.value)
                dateDialog?.show()
            }
            is FilterOptionTarget -> {
                // The previous sheet's dialog is closed before the field is replaced, so two
                // sheets are never left open.
                filterSheet?.dialog?.dismiss()

                filterSheet = LeaderboardFilterDialog(requireContext(), layoutInflater, LeaderboardFragment@ this)
                filterSheet?.setProBannerVisible(viewModel.premiumState.value)

                filterSheet?.binding?.targetGroup?.let {
                    // COMMUNITY maps to 0 and FOLLOWING to 1; this when has no else, so a new
                    // target type must be added here.
                    val position = when (viewModel.targetType) {
                        FilterTargetType.COMMUNITY -> 0
                        FilterTargetType.FOLLOWING -> 1
                    }
                    it.setPosition(position, false)
                }

                // For example, a board style with ordinal 2 selects segment 3, and a null style
                // selects segment 0.
                filterSheet?.binding?.boardGroup?.let {
                    // No selection uses the first segment, the options follow in order
                    val position = viewModel.boardStyle?.let { style -> style.ordinal + 1 } ?: 0
                    it.setPosition(position, false)
                }

                // Every sheet field is seeded from the view model before the dialog shows, so the
                // sheet opens with the current filters.
                filterSheet?.setGender(viewModel.gender)
                filterSheet?.setLocation(viewModel.location)
                filterSheet?.setHashtag(viewModel.hashtag)
                filterSheet?.setBoardType(viewModel.boardType)
                filterSheet?.setNationality(viewModel.nationality)
                filterSheet?.setAge(viewModel.age)
                filterSheet?.setWeight(viewModel.weight)

                filterSheet?.dialog?.show()
            }
            is LeaderboardMetricType -> {
                metricDialog?.dismiss()
                metricDialog = SelectEnumDialog(requireContext(), layoutInflater, LeaderboardFragment@ this).apply { setTitleRes(R.string.filter_metric_title) }
                // The metric options depend on the current game type.
                metricDialog?.setItems(viewModel.metricsForGameType())
                metricDialog?.show()
            }
            else -> Timber.e("Unhandled filter click for $item")
        }
    }

    /**
     * A row without an id opens nothing.
     */
    override fun onRowSelected(userId: Id?) {
        if (userId != null) {
            AppUtils.openProfileForUser(context, userId)
        }
    }

    companion object {
        const val DEFAULT_ROW = 0
    }
}
