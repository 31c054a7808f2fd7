/*
 * Shows the session feed with a community/following toggle, game and filter sheets, and a toolbar
 * notification badge, all driven by FeedViewModel. When the view is created, it either narrows the
 * feed to a spot passed in the arguments or restores the saved filters from preferences. It then
 * reloads the feed and asks for location so nearby riders can be loaded. Picks from the game
 * dialog, the enum dialogs and the picker activities come back through onItemClick and
 * onActivityResult, and go to the view model or to the open filter sheet. View model flows and
 * LiveData are observed on the view lifecycle and fed into the adapter, the refresh spinner, the
 * labels and the badge.
 */
package app.feed

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.holder.BannerListener
import app.binding.BaseFeedBinding
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.model.enums.QuiverModelType as QuiverType
import feed.FeedAdapter
import feed.OnLoadMoreListener
import feed.SessionActionListener
import app.dialogs.FilterActions
import app.dialogs.LocationFilterSheet
import app.dialogs.FeedFilterSheet as FilterSheet
import app.filter.FilterSheetListener
import app.model2.AgeFilter
import app.model2.Banner
import app.model2.Continent
import app.model2.Country
import app.model2.FilterOption as GenderOption
import app.model2.Hashtag
import app.model2.LeaderboardQuery
import app.model2.LeaderboardPeriod
import app.model2.ListItemModel
import app.model2.ProBanner
import app.model2.Session
import app.model2.Spot
import app.model2.TextResource
import app.model2.WooWorldsBanner
import app.util.convert.AppUtils
import app.args.SelectUserArgs
import ui.riders.RidersListener
import select.ui.ItemClickCallback
import select.ui.SelectEnumDialog
import app.text.resolveString
import app.selectuser.UserListType
import app.util.setTextResource
import com.zalbevio.woo.R
import app.sheet.SheetItem
import app.ui.holder.OrderSlot
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.feed.FeedViewModel
import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersActivity
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import com.zalbevio.woo.feature.selectcontinent.SelectContinentActivity
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity
import com.zalbevio.woo.feature.selectuser.SelectUserActivity
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import permissions.PermissionCallback
import permissions.PermissionManager
import permissions.PermissionType
import permissions.PermissionRequest
import app.model2.getSelectLabel

class FeedFragment : HiltBindingFragment<BaseFeedBinding, FeedViewModel>(),
    OnLoadMoreListener, SessionActionListener, FilterSheetListener,
    FilterActions, ItemClickCallback, PermissionCallback, RidersListener, BannerListener {

    /**
     * Set when the list layout is clicked. Picks handled in onItemClick and onActivityResult are
     * passed to it, and they are dropped while it is null.
     */
    private var filterSheet: FilterSheet? = null

    /** The filter sheet shown, which its save button closes. */
    @JvmField
    var filterListener: FilterSheet? = null

    /**
     * Kept only so onItemClick can dismiss the game dialog once a game is chosen.
     */
    private var gameSheet: SelectEnumDialog? = null

    /**
     * This class only reads this field, to dismiss the dialog after a gender choice is applied.
     * The board type, age and weight dialog fields below are used the same way.
     */
    @JvmField
    var genderSheet: SelectEnumDialog? = null

    @JvmField
    var toolbarMenu: LocationFilterSheet? = null

    @JvmField
    var boardTypeSheet: SelectEnumDialog? = null

    @JvmField
    var ageSheet: SelectEnumDialog? = null

    @JvmField
    var weightSheet: SelectEnumDialog? = null

    override fun getLayoutId() = R.layout.fragment_feed


    override fun getViewModelClass() = FeedViewModel::class

    /**
     * The fragment itself is passed for all four listener arguments, so adapter callbacks land in
     * the overrides below.
     */
    @JvmField
    val feedAdapter = FeedAdapter(this, this, this, this)

    /**
     * Lazy, so requireActivity is not called before the fragment is attached. It is first built in
     * onViewCreated.
     */
    private val permissionsHelper by lazy { PermissionManager(requireActivity(), this, this) }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        permissionsHelper.ensurePermission(PermissionType.LOCATION)

        // Position 1 is the following tab. Any other position, including the default index 0,
        // means community, and the listener below uses the same mapping.
        binding.segmentedGroup.setSelectedPosition(
            if (viewModel.getFilterTarget() == FilterTargetType.FOLLOWING) 1 else DEFAULT_INDEX, false
        )
        binding.segmentedGroup.setOnPositionChangedListener { position ->
            viewModel.setFilterTarget(
                if (position == 1) FilterTargetType.FOLLOWING else FilterTargetType.COMMUNITY
            )
        }
        binding.listLayout.setOnClickListener {
            // The sheet is kept so that later picks from dialogs and picker activities can be
            // handed to it.
            filterSheet = FilterSheet.show(this, viewModel)
        }
        binding.headerLayout.setOnClickListener {
            gameSheet = SelectEnumDialog.show(this, GameType.values().toList(), viewModel.game)
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.reloadFeed()
        }

        binding.feedList.adapter = feedAdapter
        // With no item animator, submitted list updates are drawn without change animations.
        binding.feedList.itemAnimator = null

        // A spot passed in the arguments takes over the feed: every other filter is cleared, the
        // spot becomes the category, and saved preferences are ignored.
        val filterSpotId = arguments?.getParcelable<Spot>("filter_spot")

        with(viewModel) {
            if (filterSpotId != null) {
                game = GameType.ALL
                quiverType = null
                category = filterSpotId
                hashtag = null
                gender = null
                boardType = null
                nationality = null
                age = null
                weight = null
                updateHasFilter()
                reloadFeed()
            } else {
                // Everything is reset first, so a filter missing from preferences ends up cleared
                // instead of keeping whatever the view model held before. Each saved value below
                // replaces the default only when it is non-null.
                game = GameType.ALL
                quiverType = null
                category = null
                hashtag = null
                gender = null
                boardType = null
                nationality = null
                age = null
                weight = null
                // Restore the filters saved by the previous session
                val prefs = filterPreferences
                val json = prefs.json
                // Game, hashtag, board type and nationality are stored as JSON. Quiver type and
                // gender are stored as raw values parsed by fromValue.
                val savedGame: GameType? =
                    prefs.getString("filter_feed_game")?.let { json.fromJson(it, GameType::class.java) }
                game = savedGame ?: game
                val savedQuiverType = prefs.getString("filter_feed_quiver_type")?.let { QuiverType.fromValue(it) }
                quiverType = savedQuiverType ?: quiverType
                val savedGender = prefs.getString("filter_feed_gender")?.let { Gender.fromValue(it) }
                gender = savedGender ?: gender
                category = prefs.getLocationFilter() ?: category
                val savedHashtag: Hashtag? =
                    prefs.getString("filter_feed_hashtag")?.let { json.fromJson(it, Hashtag::class.java) }
                hashtag = savedHashtag ?: hashtag
                val savedBoardType: BoardType? =
                    prefs.getString("filter_feed_board_type")?.let { json.fromJson(it, BoardType::class.java) }
                boardType = savedBoardType ?: boardType
                val savedNationality: Country? =
                    prefs.getString("filter_feed_nationality")?.let { json.fromJson(it, Country::class.java) }
                nationality = savedNationality ?: nationality
                // Age and weight are stored as ints and matched against the option lists by value.
                // For example, a saved 30 with no option whose value is 30 leaves that filter
                // null.
                val savedAge = prefs.getInt("filter_feed_age")
                age = filterOptions.ageFilters.firstOrNull { it.value == savedAge } ?: age
                val savedWeight = prefs.getInt("filter_feed_weight")
                weight = filterOptions.weightFilters.firstOrNull { it.value == savedWeight } ?: weight
                // The filter flag is recomputed only after every field is assigned, and then the
                // feed loads with the final set.
                updateHasFilter()
                reloadFeed()
            }
        }

        // This runs after the reload above, so when permission is already granted the feed reloads
        // once more and nearby riders are loaded.
        checkLocationPermission()
    }

    override fun observeViewModel() {
        // Sets the badge whenever settings or the notification count emit, once both have a value.
        // The empty observer only keeps the combined flow collected while the view lifecycle is
        // active.
        combine(
            viewModel.settings,
            viewModel.notificationCountFlow,
        ) { _, count ->
            toolbar?.setBadgeCount(count)
        }.asLiveData().observe(viewLifecycleOwner) {}

        viewModel.feedItems.observe(viewLifecycleOwner, {
            feedAdapter.submitList(it)
        })
        // Only a non-null flag refreshes the labels.
        viewModel.hasFilterData.observe(viewLifecycleOwner, {
            if (it != null) {
                updateFilterLabels()
            }
        })

        viewModel.refreshingData.observe(viewLifecycleOwner, {
            binding.refreshLayout.setRefreshing(it)
        })

        viewModel.messages2.asLiveData().observe(viewLifecycleOwner, { showMessage(it) })
        // Every emission opens the pro unlock screen, whatever its value.
        viewModel.proRequests.asLiveData().observe(viewLifecycleOwner) { startActivity(Intent(requireContext(), ProUnlockActivity::class.java)) }

        viewModel.proRepository.isPremiumFlow.asLiveData().observe(viewLifecycleOwner) { isPremium ->
            feedAdapter.setPremium(isPremium)
        }
    }


    override fun onScreenVisible() {
        toolbar?.setLogoVisible(true)
        // The notification entry goes in the first toolbar slot, with FeedActions built with 2 as
        // its action.
        toolbar?.putAction(OrderSlot.FIRST, SheetItem(R.drawable.ic_notification, R.string.notifications_title, FeedActions(this, 2)))
        // Labels are refreshed each time the screen becomes visible, not only when hasFilterData
        // emits.
        updateFilterLabels()
    }

    private fun checkLocationPermission() {
        PermissionRequest(this).permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .onGranted {
                viewModel.reloadFeed()
                // The nearby riders strip lists the riders live around the last known place
                val location = requireContext().getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER)
                // With no last known GPS fix, it performs FeedActions built with 0. Otherwise
                // nearby riders load in the view model's scope, which outlives the fragment's
                // view.
                if (location == null) FeedActions(this, 0).perform() else viewModel.viewModelScope.launch { viewModel.loadNearbyRiders(location) }
            }
    }

    fun openNearbyRiders() {
        context?.apply {
            startActivity(Intent(this, NearbyRidersActivity::class.java))
        }
    }

    private fun updateFilterLabels() {
        val ctx = requireContext()
        // Example: with only a hashtag set, hasAnyFilter is true, so the filter label turns
        // primary and reads filtered. The game label stays dark because the game is still ALL.
        val filterColor = if (viewModel.hasAnyFilter()) R.color.colorPrimary else R.color.text_dark
        binding.filterLabel.setTextColor(ContextCompat.getColor(ctx, filterColor))
        binding.filterIcon.imageTintList = ContextCompat.getColorStateList(ctx, filterColor)

        val gameColor = if (viewModel.game != GameType.ALL) R.color.colorPrimary else R.color.text_dark
        binding.filterGameLabel.setTextColor(ContextCompat.getColor(ctx, gameColor))
        binding.filterGameIcon.imageTintList = ContextCompat.getColorStateList(ctx, gameColor)

        binding.filterLabel.setText(
            if (viewModel.hasAnyFilter()) R.string.sheet_filters_filtered else R.string.sheet_filters_filter
        )

        val filterGameLabel = binding.filterGameLabel
        filterGameLabel.setTextResource(viewModel.game.getSelectLabel())
    }

    override fun onLoadMore() {
        // isLoading is set before launching, so scroll callbacks that arrive before the coroutine
        // runs do not start a second page load.
        if (!viewModel.isLoading) {
            viewModel.isLoading = true
            viewModel.viewModelScope.launch { viewModel.loadNextPage() }
        }
    }

    override fun onItemClick(action: ListItemModel) {
        when (action) {
            is GameType -> {
                // Choosing the current game again only closes the dialog. A new game is saved as
                // JSON under the key onViewCreated restores, and then the feed reloads.
                if (viewModel.game != action) {
                    viewModel.game = action
                    val prefs = viewModel.filterPreferences
                    prefs.putString("filter_feed_game", prefs.json.toJson(action), false)
                    viewModel.updateHasFilter()
                    viewModel.reloadFeed()
                }
                gameSheet?.dismiss()
            }
            is GenderOption -> {
                // The option must be one the view model offers. Otherwise nothing happens and the
                // dialog stays open.
                val g = viewModel.genderOptions().firstOrNull { it == action }
                if (g != null) {
                    // The gender is found by comparing the option's resolved label with the
                    // localized male and female strings. For example, a label equal to the male
                    // string yields Gender.Male, and a label matching neither passes null to the
                    // sheet.
                    val label = g.getSelectLabel().resolve(requireContext())
                    val maleRes = when (Gender.Male) {
                        Gender.Male -> R.string.gender_male
                        Gender.Female -> R.string.gender_female
                    }
                    val selectedGender = if (label == requireContext().resolveString(maleRes)) {
                        Gender.Male
                    } else {
                        val femaleRes = when (Gender.Female) {
                            Gender.Male -> R.string.gender_male
                            Gender.Female -> R.string.gender_female
                        }
                        if (label == requireContext().resolveString(femaleRes)) Gender.Female else null
                    }
                    filterSheet?.setGender(selectedGender)
                    genderSheet?.dismiss()
                }
            }
            is BoardType -> {
                // Board type, age and weight picks only update the open filter sheet, not the view
                // model.
                filterSheet?.setBoardType(action)
                boardTypeSheet?.dismiss()
            }
            is AgeFilter -> {
                filterSheet?.setAge(action)
                ageSheet?.dismiss()
            }
            is LeaderboardQuery -> {
                // A LeaderboardQuery pick is passed to the sheet as the weight and closes the
                // weight dialog.
                filterSheet?.setWeight(action)
                weightSheet?.dismiss()
            }
            else -> {
                // Item types not listed above are only logged.
                Timber.w("Unhandled action of dialog for item $action!")
            }
        }
    }

    override fun openComments(session: Session) {
        context?.apply {
            val intent = Intent(this, SelectUserActivity::class.java)
            // session.id must be non-null here, or this line throws. It opens the user list of the
            // session's likes.
            intent.putExtras(SelectUserArgs.create(UserListType.SESSION_LIKES, session.id!!.value))
            startActivity(intent)
        }
    }

    override fun shareSession(session: Session) {
        // Delegates to the view model's likeSession.
        viewModel.likeSession(session)
    }

    override fun openSessionDetails(session: Session) {
        val sessionId = session.id
        context?.apply {
            val intent = Intent(this, CommentsActivity::class.java)
            // A session without an id sends a null extra.
            intent.putExtra(EXTRA_SESSION, sessionId?.value)
            startActivity(intent)
        }
    }

    override fun joinSession(session: Session) {
        val sessionId = session.id?.value
        if (context != null) {
            val intent = Intent(context, SessionDetailActivity::class.java)
            intent.putExtra(EXTRA_SESSION, sessionId)
            startActivityForResult(intent, REQUEST_SESSION_DETAIL)
        }
    }

    override fun openGameType(game: GameType?, hashtag: Hashtag) {
        AppUtils.openLeaderboard(
            context,
            game,
            LeaderboardPeriod.ALL_TIME,
            hashtag = hashtag
        )
    }

    override fun openBoard(quiverType: Spot) {
        AppUtils.openMap(context, quiverType)
    }

    override fun onApply() {
        if (context != null) {
            val intent = Intent(requireContext(), SelectContinentActivity::class.java)
            // Opens the continent picker. Its result returns under REQUEST_CONTINENT.
            startActivityForResult(intent, REQUEST_CONTINENT)
        }
    }

    override fun onClear() {
        if (context != null) {
            val intent = Intent(requireContext(), SelectSpotActivity::class.java)
            // Opens the spot picker. Its result returns under REQUEST_SPOT.
            startActivityForResult(intent, REQUEST_SPOT)
        }
    }

    override fun onReset() {
        if (context != null) {
            val intent = Intent(requireContext(), SelectCountryActivity::class.java)
            // Opens the country picker. Its result returns under REQUEST_COUNTRY.
            startActivityForResult(intent, REQUEST_COUNTRY)
        }
    }

    override fun onBannerSelected(banner: Banner) {
        when (banner) {
            is WooWorldsBanner -> {

            }
            is ProBanner -> {
                // context?.apply skips the launch while the fragment is detached.
                context?.apply {
                    startActivity(Intent(this, ProUnlockActivity::class.java))
                }
            }
        }
    }

    override fun openProfile(id: String) {
        AppUtils.openProfile(context, id)
    }

    override fun onGranted(type: PermissionType) {
        // A grant runs the same check as on view creation, which reloads the feed and loads nearby
        // riders.
        checkLocationPermission()
    }

    override fun onDenied(type: PermissionType) {
        // A denial shows an error through the view model instead of loading nearby riders.
        viewModel.setError(TextResource(R.string.feed_error_service_denied))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The permission manager sees every result first, and then the filter requests below are
        // routed by code.
        permissionsHelper.onActivityResult(requestCode, resultCode)

        // Each result is dropped when the intent, its extra or the filter sheet is null.
        when (requestCode) {
            REQUEST_COUNTRY -> {
                val country = data?.getParcelableExtra<Country>(RESULT_COUNTRY)
                country?.let { filterSheet?.setCountry(it) }
            }
            REQUEST_SPOT -> {
                val spot = data?.getParcelableExtra<Spot>(RESULT_SPOT)
                spot?.let { filterSheet?.setSpot(it) }
            }
            REQUEST_HASHTAG -> {
                val hashtag = data?.getParcelableExtra<Hashtag>(RESULT_HASHTAG)
                hashtag?.let { filterSheet?.setHashtag(it) }
            }
            REQUEST_CONTINENT -> {
                // Continent results are read from the same extra key as country results.
                val continent = data?.getParcelableExtra<Continent>(RESULT_COUNTRY)
                continent?.let { filterSheet?.setContinent(it) }
            }
            REQUEST_NATIONALITY -> {
                val nationality = data?.getParcelableExtra<Country>(RESULT_COUNTRY)
                nationality?.let { filterSheet?.setNationality(it) }
            }
        }
    }

    companion object {
        /**
         * Segmented group index of the community tab.
         */
        const val DEFAULT_INDEX = 0

        /**
         * The request codes are distinct, so onActivityResult can tell each picker's result apart.
         */
        private const val REQUEST_SESSION_DETAIL = 1002
        private const val REQUEST_SPOT = 1004
        private const val REQUEST_COUNTRY = 1005
        private const val REQUEST_HASHTAG = 1006
        private const val REQUEST_CONTINENT = 1007
        private const val REQUEST_NATIONALITY = 1009

        private const val EXTRA_SESSION = "session_id"
        private const val RESULT_SPOT = "result_spot"
        private const val RESULT_COUNTRY = "result_country"
        private const val RESULT_HASHTAG = "result_hashtag"
    }
}
