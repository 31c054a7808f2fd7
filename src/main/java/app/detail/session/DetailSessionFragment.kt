/*
 * Shows one selected session for editing, choosing which detail panels appear from the selection's
 * state and wiring every control to the shared view model. onViewSetup builds the views: it adds
 * the user search list as a child fragment, builds the terms and site link text, binds the draft,
 * Garmin or saved session, and attaches listeners before handing the selection to the view model.
 * observeViewModel then mirrors the view model's live data and flows back onto the views. The view
 * model drives navigation by posting targets that open() turns into pickers, the board type dialog
 * or a browser tab, and the picker results come back by request code through onActivityResult.
 * Typing a mention in the description feeds the user list, and picking a user or hashtag inserts a
 * mention into the text.
 */
package app.detail.session

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelProvider
import viewmodel.EnumEntriesFactory
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.feature.savesession.SaveSessionsActivity
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import app.binding.BaseDetailSessionBinding
import app.competition.ActiveSession
import app.competition.AvailableSession
import app.competition.PendingSession
import app.competition.kite
import app.competition.spot
import app.competition.status
import app.quavolix.SessionViewHolder
import app.image.ImageRequestBuilder
import app.mention.MentionTokenizer
import app.mention.MentionTokenizerConfig
import app.model2.FollowModel
import app.model2.Hashtag
import app.model2.ListItemModel
import app.model2.Spot
import app.model2.UserDetails
import app.model2.UserDetailsSmall
import app.quiver2.QuiverItemViewHolder
import app.quiver4.QuiverKite
import select.ui.ItemClickCallback
import select.ui.SelectEnumDialog
import app.selectuser.ui.FollowListener
import app.selectuser.ui.SelectUserFragment
import app.selectuser.list.SelectUserListType
import app.session.state.DraftState
import app.session.state.FuseState
import app.session.state.GarminState
import app.session.state.SavedState
import app.text.SpanInfo
import app.toolbar.ToolbarPlace
import selectspot.ui.SpotViewHolder
import app.util.convert.AppUtils
import extensions.isVisible
import app.util.view.setHidden
import extensions.setVisible
import kotlinx.coroutines.flow.asStateFlow
import java.lang.ref.WeakReference
import sessiondetail.SubmitConfirmationEvent
import app.base.BindingFragment

/**
 * Acts as the click callback for the board type dialog and as the follow listener of the child
 * user list, so picks from both come back to this fragment.
 */
class DetailSessionFragment: BindingFragment<BaseDetailSessionBinding, DetailSessionViewModel>(),
    ItemClickCallback,
    FollowListener {

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is started; it is used only for the user details confirmation screen.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QueryReceiver(this))

    // Mentions start with '@' or '#'
    private val mentionTokenizer = MentionTokenizerConfig(
            System.getProperty("line.separator"),
            0,
            2,
            "@#",
            " ." + System.getProperty("line.separator"))
    /**
     * Holds the open board type dialog so that a pick can dismiss it and a new picker can replace
     * it; it is null when no dialog is open.
     */
    private var boardTypePicker: SelectEnumDialog? = null
    internal var pendingUpdate = false

    /**
     * One layout serves every session state; the state only decides which panels are shown.
     */
    override fun getLayoutId(): Int = R.layout.fragment_save_detail

    override fun getViewModelClass() = DetailSessionViewModel::class

    /** Its view model comes from the app's Hilt view models, through the activity that shows it. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = EnumEntriesFactory.createActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    /**
     * The toolbar title is the same for every state, including saved sessions.
     */
    fun getTitleRes(): Int = R.string.draft_title

    override fun onViewSetup(savedInstanceState: Bundle?) {
        super.onViewSetup(savedInstanceState)

        // Clear the toolbar's first action
        (activity as? SaveSessionsActivity)?.rightActionBtn?.putAction(ToolbarPlace.FIRST, null)
        (activity as? SaveSessionsActivity)?.rightActionBtn?.setTitle(getTitleRes())

        // Setup user list fragment
        if (childFragmentManager.findFragmentById(binding.listUserFragment.id) == null) {
            // Created through its no-argument constructor, so the list's settings reach it only
            // through the arguments bundle below.
            val userFragment = SelectUserFragment::class.java.newInstance()
            userFragment.arguments = bundleOf("use_toolbar" to false,
                    "select_type" to SelectUserListType.SEARCH_MENTION)
            childFragmentManager.commit {
                add(binding.listUserFragment.id, userFragment)
            }
        }

        // Edittext watchers
        binding.descriptionInput.addTextChangedListener(SearchWatcher(this))
        binding.descriptionInput.addTokenListener(TokenListener(this))

        // Populate draft data
        val sessionState = sessionsViewModel.selection ?: throw IllegalStateException("Missing selection")

        // The span callbacks are held by the text view, so they reach the fragment through a weak
        // reference and do nothing once it has been collected.
        val fragment = WeakReference(this)
        val description = binding.wooWorldsCompeteDescription
        val openTerms: () -> Unit = { fragment.get()?.viewModel?.openTerms() }
        val openSite: (String) -> Unit = { site -> fragment.get()?.viewModel?.openSite(site) }
        val builder = StringBuilder()
        val actions = ArrayList<SpanInfo>()

        builder.append(description.context.getString(R.string.draft_wooworlds_description_1))
        builder.append(" ")
        val terms = description.context.getString(R.string.draft_wooworlds_terms)
        builder.append(terms)
        val agreementSpan = AppUtils.createSpan({ openTerms() }, forTrim = true)
        // The span's start is taken right after the append: if the first text is 10 characters,
        // the space makes 11, and a 5-character terms text brings the length to 16, giving the
        // span 11 to 16.
        actions.add(SpanInfo(agreementSpan, builder.length - terms.length, builder.length))

        // The second text follows the terms with no space added here.
        builder.append(description.context.getString(R.string.draft_wooworlds_description_2))
        val site = description.context.getString(R.string.draft_wooworlds_site)
        builder.append(" ")
        builder.append(site)
        val siteSpan = AppUtils.createSpan({ openSite(site) }, forTrim = true)
        // Taken before the final period is appended, so the period stays outside the site link.
        actions.add(SpanInfo(siteSpan, builder.length - site.length, builder.length))
        builder.append(".")

        val spanString = SpannableString(builder)
        actions.forEach {
            spanString.setSpan(it.what, it.start, it.end, it.flags)
        }
        // SPANNABLE keeps the spans attached to the text the view stores.
        description.setText(spanString, TextView.BufferType.SPANNABLE)
        description.invalidate()
        // Without a link movement method, taps on clickable spans in this text would not be
        // delivered.
        description.movementMethod = LinkMovementMethod.getInstance()

        // Draft shows only the normal panel, Fuse shows both panels plus the fuse layout, Garmin
        // shows only the Garmin panel, and Saved shows the normal panel with the session image.
        when (sessionState) {
            is DraftState -> {
                SessionViewHolder(binding.sessionDetailsNormal).bindItem(sessionState.draft, null)
                // Binding null clears any data left in the Garmin panel while it is hidden.
                SessionViewHolder(binding.sessionDetailsGarmin).bindGarmin(null, null)

                binding.sessionDetailsNormal.root.setVisible(true)
                binding.sessionDetailsGarmin.root.setHidden(true)
                binding.fuseLayout.setHidden(true)
                // Posted so the list is hidden after the current setup has finished on the UI
                // thread.
                binding.descriptionInput.post {
                    setUserListVisible(false)
                }
            }
            is FuseState -> {
                SessionViewHolder(binding.sessionDetailsNormal).bindItem(sessionState.draft, null)
                SessionViewHolder(binding.sessionDetailsGarmin).bindGarmin(sessionState.garmin, null)
                binding.sessionDetailsNormal.root.setVisible(true)
                binding.sessionDetailsGarmin.root.setVisible(true)
                binding.fuseLayout.setVisible(true)
                binding.descriptionInput.post {
                    setUserListVisible(false)
                }

            }
            is GarminState -> {
                // The normal panel is bound with null so it holds no stale data while hidden.
                SessionViewHolder(binding.sessionDetailsNormal).bindItem(null, null)
                SessionViewHolder(binding.sessionDetailsGarmin).bindGarmin(sessionState.garmin, null)
                binding.sessionDetailsNormal.root.setHidden(true)
                binding.sessionDetailsGarmin.root.setVisible(true)
                binding.fuseLayout.setHidden(true)
                binding.descriptionInput.post {
                    setUserListVisible(false)
                }

            }
            is app.session.state.SavedState -> {
                // A saved session has no draft, so statistics and the image come straight from the
                // stored session.
                val session = sessionState.session
                val imageView = binding.actualImageView
                val imageUrl = session.imageUrl
                val imageLoader = AppUtils.getGlideManager(imageView.context)
                val request = ImageRequestBuilder(imageView.context)
                request.data = imageUrl
                request.target(imageView)
                // The image loads asynchronously into the image view; setup does not wait for it.
                imageLoader.enqueue(request.build())
                SessionViewHolder(binding.sessionDetailsNormal).apply {
                    bindStatistics(session.statistics)
                    itemBinding.sessionStats.bind(session)
                    // Applies the pending binding at once, so the stats show before the next
                    // frame.
                    itemBinding.executePendingBindings()
                }
                SessionViewHolder(binding.sessionDetailsGarmin).bindGarmin(null, null)
                binding.sessionDetailsNormal.root.setVisible(true)
                binding.sessionDetailsGarmin.root.setHidden(true)
                binding.fuseLayout.setHidden(true)
                binding.descriptionInput.post {
                    setUserListVisible(false)
                    // Runs again after posting, so the listeners follow whatever draft status the
                    // view model holds by then; a session with a competition id counts as locked.
                    updateClickListeners(sessionState.session.competitionId != null)
                }
            }
        }

        // Every edit pushes the whole title to the view model, and a null text is sent as an empty
        // string.
        binding.titleInput.inputBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setTitle(s?.toString().orEmpty())
            }
        })

        binding.submitButton.setOnClickListener { viewModel.submit() }
        // Losing focus hides the user list, which also clears its search query.
        binding.descriptionInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setUserListVisible(false)
            }
        }
        binding.locationButton.setOnClickListener { viewModel.lookupLocation() }
        binding.hashtagButton.setOnClickListener { viewModel.selectHashtag() }

        binding.saveDescriptionButton.setOnClickListener { saveDescription() }
        binding.boardTypeButton.setOnClickListener { showBoardTypePicker() }
        binding.hardDiscButton.setOnClickListener { viewModel.toggleHardDisc() }
        binding.publicButton.setOnClickListener { viewModel.togglePublic() }

        // Only a saved session with a competition id starts locked; every draft, fuse and Garmin
        // selection starts with the spot and equipment rows tappable.
        updateClickListeners(when (sessionState) {
            is DraftState, is FuseState, is GarminState -> false
            is app.session.state.SavedState -> sessionState.session.competitionId != null
            else -> false
        })

        // Called last, so the listeners and panels are in place before the view model begins
        // working on the selection.
        viewModel.submitDraft(sessionState)
    }

    override fun observeViewModel() {
        // Each posted target goes through open(), which chooses a picker, the dialog or a browser
        // tab.
        viewModel.navigation.observe(viewLifecycleOwner) { target -> open(target) }

        // A competition session waits for the user to confirm their details; a saved session closes the details
        viewModel.events.flow.asLiveData().observe(viewLifecycleOwner) { event ->
            if (event == SubmitConfirmationEvent) {
                // The confirmation screen is started by class name, and its result returns through
                // the launcher registered above.
                activityLauncher.launch(Intent().setClassName(requireContext(), "com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity"))
            }
        }
        // A non-null session id means the submit finished, so the screen closes as though back
        // were pressed; null leaves it open.
        viewModel.result.observe(viewLifecycleOwner) { sessionId -> if (sessionId != null) activity?.onBackPressed() }

        viewModel.toast.observe(viewLifecycleOwner) { message ->
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }

        viewModel.mentionState.showUserList.asLiveData().observe(viewLifecycleOwner) { visible ->
            setUserListVisible(visible)
        }

        viewModel.canSubmit.asStateFlow().asLiveData().observe(viewLifecycleOwner) { enabled ->
            binding.submitButton.isEnabled = enabled
        }

        viewModel.draft.hardDisc.asStateFlow().asLiveData().observe(viewLifecycleOwner) { selected ->
            binding.hardDiscButton.isSelected = selected
        }

        // The description cannot be saved while the session is active.
        viewModel.draft.status.asStateFlow().asLiveData().observe(viewLifecycleOwner) { status ->
            binding.saveDescriptionButton.isEnabled = status !is ActiveSession
        }

        viewModel.draft.boardType.asStateFlow().asLiveData().observe(viewLifecycleOwner) { boardType ->
            binding.boardTypeButton.isSelected = boardType != null
        }

        val spotHolder = SpotViewHolder(binding.spotLayout)
        viewModel.draft.spot.asStateFlow().asLiveData().observe(viewLifecycleOwner) { spot ->
            spotHolder.bind(spot)
        }

        val kiteHolder = QuiverItemViewHolder(binding.kiteLayout)
        viewModel.draft.kite.asStateFlow().asLiveData().observe(viewLifecycleOwner) { kite ->
            kiteHolder.bind(kite)
        }

        viewModel.draft.isPublic.asStateFlow().asLiveData().observe(viewLifecycleOwner) { isPublic ->
            binding.publicButton.isSelected = isPublic
        }

        // Each new description rebuilds the input's text, and setDescriptionText also attaches a
        // new tokenizer and query receiver.
        viewModel.draft.description.asLiveData().observe(viewLifecycleOwner) { text ->
            setDescriptionText(text)
        }

        // A session change re-checks the lock; a null session counts as having no competition, so
        // the rows stay tappable.
        viewModel.sessionPrivacy.observe(viewLifecycleOwner) { session ->
            updateClickListeners(session?.competitionId != null)
        }

        viewModel.descriptionTooLong.asStateFlow().asLiveData().observe(viewLifecycleOwner) { tooLong ->
            binding.descriptionInput.isActivated = tooLong
        }
    }

    /**
     * Only board types are handled; any other item is ignored and the dialog stays open.
     */
    override fun onItemClick(item: ListItemModel) {
        when (item) {
            is BoardType -> {
                viewModel.setBoardType(item)
                this.boardTypePicker?.dismiss()
                this.boardTypePicker = null
            }
        }
    }

    /**
     * Both user types are handled the same way: the mention goes in, a space follows so the next
     * typing starts a new token, and the list closes.
     */
    override fun onFollowToggle(item: FollowModel) {
        when (item) {
            is UserDetailsSmall -> {
                binding.descriptionInput.insertMention(item)
                binding.descriptionInput.append(" ")
                setUserListVisible(false)
            }
            is UserDetails -> {
                binding.descriptionInput.insertMention(item)
                binding.descriptionInput.append(" ")
                setUserListVisible(false)
            }
        }
    }

    /**
     * Passing null clears the search in every child user list.
     */
    private fun notifyChildFragments(text: String?) {
        childFragmentManager.fragments.filter { it is SelectUserFragment }.forEach {
            (it as SelectUserFragment).setSearchQuery(text)
        }
    }

    internal fun saveDescription() {
        // Throws if the shared selection is gone; otherwise the input's current text is saved
        // against that selection.
        viewModel.saveDescription(sessionsViewModel.selection ?: throw IllegalStateException("Missing selected"), binding.descriptionInput.text.toString())
    }

    private fun showBoardTypePicker() {
        // Any earlier dialog is dismissed first, so at most one picker is held at a time.
        boardTypePicker?.dismiss()
        boardTypePicker = SelectEnumDialog(requireContext(), layoutInflater, this).apply {
            setTitleRes(R.string.filter_board_type_title)
            setItems(BoardType.getSelectableTypes())
        }
        boardTypePicker?.show()
    }

    private fun updateClickListeners(hard: Boolean) {
        // Reads the status's current value; a status that matches none of these branches leaves
        // the listeners as they were.
        when (viewModel.draft.status.value) {
            is ActiveSession -> {
                // An active session locks spot, kite and equipment alike.
                binding.spotLayout.root.setOnClickListener(null)
                binding.kiteLayout.root.setOnClickListener(null)
                binding.equipmentLayout.root.setOnClickListener(null)
            }
            is AvailableSession, PendingSession.none, PendingSession.unscheduled -> {
                // A locked session keeps the kite row tappable but clears the spot and equipment
                // listeners.
                if (hard) {
                    binding.spotLayout.root.setOnClickListener(null)
                    binding.equipmentLayout.root.setOnClickListener(null)
                } else {
                    binding.spotLayout.root.setOnClickListener { viewModel.selectSpot() }
                    binding.equipmentLayout.root.setOnClickListener { viewModel.selectEquipment() }
                }
                binding.kiteLayout.root.setOnClickListener { viewModel.selectKite() }
            }
        }
    }

    private fun setDescriptionText(value: SpannableString?) {
        with (binding) {
            // Null becomes empty text, so the input is still reset.
            descriptionInput.setText(value ?: SpannableString(""), TextView.BufferType.SPANNABLE)
            descriptionInput.setTokenizer(MentionTokenizer(mentionTokenizer))
            descriptionInput.setQueryTokenReceiver(QueryReceiver(this@DetailSessionFragment))
        }
    }

    private fun setUserListVisible(visible: Boolean) {
        // Returns early when nothing changes, so the child list's query is cleared only when the
        // list actually hides.
        if (binding.listUserFragment.isVisible() == visible) return
        binding.listUserFragment.setVisible(visible)
        if (!visible) notifyChildFragments(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The request codes match those used in open(); a missing result passes null to
            // setSpot.
            1004 -> viewModel.setSpot(data?.getParcelableExtra<Spot>("result_spot"))
            // As with the spot, a missing result passes null to setKite.
            1013 -> viewModel.setKite(data?.getParcelableExtra<QuiverKite>("result_kite"))
            1006 -> {
                // A missing hashtag inserts nothing; a found one is followed by a space, as for
                // user mentions.
                data?.getParcelableExtra<Hashtag>("result_hashtag")?.let {
                    binding.descriptionInput.insertMention(it)
                    binding.descriptionInput.append(" ")
                }
            }
        }
    }

    /** Opens what the view model asks for: a picker by its request code, the board type choice, or a site. */
    private fun open(target: Any) {
        // The pickers by their class names: the spot picker and the quiver are screens of their own
        when (target) {
            // Started with startActivityForResult, so the result arrives in onActivityResult under
            // the same code.
            1004 -> startActivityForResult(Intent().setClassName(requireContext(), "com.zalbevio.woo.feature.selectspot.SelectSpotActivity"), 1004)
            1013 -> startActivityForResult(Intent().setClassName(requireContext(), "com.zalbevio.woo.feature.quiver.QuiverActivity").putExtra("select_kite", true), 1013)
            // The hashtag search's result comes back under code 1006 through onActivityResult.
            1006 -> AppUtils.openHashtagSearch(this)
            DetailSessionViewModel.BOARD_TYPE -> showBoardTypePicker()
            // Calls open again with the terms address string, so it goes through the String branch
            // below.
            DetailSessionViewModel.TERMS -> open(TERMS_ADDRESS)
            is String -> CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.background_card))
                .build().launchUrl(requireContext(), Uri.parse("https://" + target))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The competition terms, as the terms link (app.sensor.ActionRunnable, kind 1) opens them. */
        const val TERMS_ADDRESS = "vendor.example/terms-conditions/"
    }
}
