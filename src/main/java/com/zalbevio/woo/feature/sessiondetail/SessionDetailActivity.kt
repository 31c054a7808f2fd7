/*
 * Shows the detail screen for a single session. initViews reads the "session_id" extra and passes
 * it to the view model, titles each section, sets up a bar chart that cannot be touched, and can
 * start a review flow. observeViewModel sends the view model's flows and events to
 * SessionDetailRenderer instances and to the session card. The listener callbacks open other
 * screens. onActivityResult and onBackPressed together pass result 1001 back to the caller, and
 * setIcon shares an image through a chooser.
 */
package com.zalbevio.woo.feature.sessiondetail

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.hilt.base.HiltBaseActivity
import com.zalbevio.woo.R
import app.review.SessionReviewFlow
import app.review.ProUnlockClickListener
import app.review.SessionDetailMenuLambda
import app.review.SessionDetailRenderer
import app.review.bestTrickSectionView
import app.review.breakdownChart
import app.review.bindSession
import app.review.gpsMapSectionView
import app.review.jumpMapSectionView
import app.review.sessionCardView
import app.review.statsSectionView
import app.review.topFiveTrickSectionView
import app.review.tricktionarySectionView
import app.sheet.SheetItem
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.selectuser.SelectUserActivity
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import app.binding.SessionDetailBinding2 as SessionDetailBinding
import app.dialogs.DrawableTarget
import app.dialogs.SessionOptionsSheet
import extras.SessionExtras
import app.ui.holder.SectionHolder
import image.ImageUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.model2.Hashtag
import app.model2.HeaderItem
import app.model2.LeaderboardPeriod
import app.model2.Session
import app.model2.Spot
import app.model2.SpotMessage
import app.model2.TextResource
import app.util.convert.AppUtils
import feed.SessionActionListener
import feed.SessionCardViewHolder
import timber.log.Timber
import app.selectuser.UserListType
import util.observeIn
import kotlin.reflect.KClass

class SessionDetailActivity : HiltBaseActivity<SessionDetailBinding, SessionDetailViewModel>(5), SessionActionListener, DrawableTarget {

    /**
     * Set from each sessionState emission: true for a non-null session, false for null.
     */
    var dataLoaded = false
    /**
     * Stays null until initViews wraps the card view, which is why every bind call uses ?.
     */
    var sessionCard: SessionCardViewHolder? = null
    /**
     * Written only by onActivityResult and read by onBackPressed.
     */
    var resultSaved = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun viewModelClass(): KClass<SessionDetailViewModel> = SessionDetailViewModel::class
    override fun getLayoutId(): Int = R.layout.activity_session_detail

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.session_title)
        // The edit, delete and export buttons each get a ProUnlockClickListener with its own
        // integer, 0, 1 or 2.
        binding.editButton.setOnClickListener(ProUnlockClickListener(this, 0))
        binding.deleteButton.setOnClickListener(ProUnlockClickListener(this, 1))
        binding.exportButton.setOnClickListener(ProUnlockClickListener(this, 2))
        // finish() does not return from this method, so the rest of initViews still runs when the
        // extra is missing.
        val sessionId = intent.getStringExtra("session_id")
        if (sessionId == null) {
            Timber.e("Started Activity detail screen without a session id, finishing")
            finish()
        } else {
            // Sets the view model's id input, which drives sessionState.
            viewModel.start(sessionId)
        }
        binding.sessionCardView.run {
            sessionCard = SessionCardViewHolder(this, this@SessionDetailActivity, false)
        }

        // A new SectionHolder is created only to set the header and is not kept.
        binding.jumpMapSectionView.run { SectionHolder(this).bindSection(HeaderItem(title = TextResource(R.string.session_jump_map))) }
        binding.gpsMapSectionView.run { SectionHolder(this).bindSection(HeaderItem(title = TextResource(R.string.session_gps_map))) }
        binding.statsSectionView.run { SectionHolder(this).bindSection(HeaderItem(title = TextResource(R.string.session_stats))) }
        binding.bestTrickSectionView.run { SectionHolder(this).bindSection(HeaderItem(title = TextResource(R.string.stat_best_trick))) }
        binding.topFiveTrickSectionView.run { SectionHolder(this).bindSection(HeaderItem(title = TextResource(R.string.session_top_five_tricks))) }
        binding.tricktionarySectionView.run { SectionHolder(this).bindSection(HeaderItem(title = TextResource(R.string.session_tricktionary))) }


        binding.sessionStatisticsView.setIconTint(R.color.colorPrimary)

        //Configure bar chart so that it does not show any unnecessary fields
        val barChart = binding.breakdownChart
        // Turns off touch, zoom, highlighting, axes, legend and description, so the chart only
        // displays data. The left axis minimum of 0 keeps the bars starting from zero.
        barChart.run {
            setPadding(0, 0, 0, 0)
            setExtraOffsets(0f, 0f, 0f, 0f)
            setDrawGridBackground(false)
            setPinchZoom(false)
            setScaleEnabled(false)
            setOnTouchListener(null)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)
            description.isEnabled = false
            setNoDataTextColor(ContextCompat.getColor(this@SessionDetailActivity, R.color.text_dark))
            xAxis.isEnabled = false
            axisLeft.isEnabled = false
            axisLeft.axisMinimum = 0f
            axisRight.isEnabled = false
            legend.isEnabled = false
        }

        // The review flow starts only when the launching intent sets "is_new_session" to true. A
        // missing extra counts as false.
        if (intent.getBooleanExtra("is_new_session", false)) {
            lifecycleScope.launch { SessionReviewFlow(this@SessionDetailActivity).start() }
        }
    }

    override fun observeViewModel() {
        // Lets the billing repository receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel.billingRepository)
        // This LiveData observer delivers updates only while the activity is at least started.
        viewModel.sessionState.asLiveData().observe(this) { session ->
            dataLoaded = session != null
            if (session != null) {
                sessionCard?.bindSession(session)
            }
        }
        viewModel.messageEvents.observe(this, SessionDetailRenderer(this, 1))
        viewModel.shareEvents.observe(this) { session ->
            SessionDetailRenderer(this, 2).invoke(session)
        }

        viewModel.purchaseState.asLiveData().observe(this) { purchases ->
            SessionDetailRenderer(this, 3).invoke(purchases)
        }
        // Runs renderer 0 again with the latest non-null session whenever either the session or
        // the purchase state emits. Nothing runs until both flows have emitted once.
        viewModel.sessionDetailFlow
            .combine(viewModel.purchaseState) { session, _ -> SessionDetailRenderer(this@SessionDetailActivity, 0).invoke(session) }
            .asLiveData()
            .observeIn(this)
        // Rebinds the card on every sessionState emission. sessionDetailFlow skips nulls, so the
        // card always receives a non-null session.
        viewModel.sessionDetailFlow
            .combine(viewModel.sessionState) { session, _ -> sessionCard?.bindSession(session) }
            .asLiveData()
            .observeIn(this)
    }

    /**
     * Empty, so this callback has no effect on this screen.
     */
    override fun joinSession(session: Session) { }

    override fun openProfile(userId: String) {
        AppUtils.openProfile(this, userId)
    }

    override fun openSessionDetails(session: Session) {
        val sessionId = session.id
        //Open the comments page
        val intent = Intent(this, CommentsActivity::class.java)
        // If session.id is null, a null value is stored under "session_id".
        intent.putExtra("session_id", sessionId?.value)
        startActivity(intent)
    }

    override fun openBoard(spot: Spot) {
        AppUtils.openMap(this, spot)
    }

    override fun openComments(session: Session) {
        // Throws NullPointerException when the session has no id.
        val sessionId = session.id!!
        // Open the list of users who liked the session
        val intent = Intent(this, SelectUserActivity::class.java)
        // The bundle tags the list as SESSION_LIKES for this session id.
        val bundle = SessionExtras.create(UserListType.SESSION_LIKES, sessionId.value)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun openGameType(gameType: GameType, hashtag: Hashtag) {
        AppUtils.openLeaderboard(this, gameType, LeaderboardPeriod.ALL_TIME, hashtag = hashtag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // For request 1003, resultSaved becomes true only when resultCode is 1001. A later
            // result with any other code resets it to false. All other requests go to super.
            1003 -> resultSaved = resultCode == 1001
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onBackPressed() {
        // When a result was saved, the caller receives 1001 and the activity finishes. Otherwise
        // the default back behaviour applies.
        if (resultSaved) {
            setResult(1001)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Built on first access. The cast throws ClassCastException if the lambda returns something
     * that is not a SheetItem.
     */
    val sessionMenuHelper: Lazy<SheetItem> = lazy {
        SessionDetailMenuLambda(this, 2).invoke() as SheetItem
    }

    val sessionActions by lazy { SessionDetailMenuLambda(this, 7).invoke() as SessionOptionsSheet }

    override fun setIcon(icon: Drawable) {
        // Throws ClassCastException for any drawable that is not a BitmapDrawable. checkNotNull
        // throws IllegalStateException if the bitmap is null.
        val bitmap = (icon as BitmapDrawable).bitmap
        checkNotNull(bitmap)
        // This call sits outside the try block, so any exception it throws reaches the caller.
        val uri = ImageUtils.saveBitmap(this, bitmap)
        var message: SpotMessage?
        message = try {
            val intent = Intent(Intent.ACTION_SEND)
            with(intent) {
                // The inner bitmap holds the saved image's uri, and that uri is what goes into
                // EXTRA_STREAM.
                val bitmap = uri
                putExtra(Intent.EXTRA_STREAM, bitmap)
                type = "image/*"
            }
            startActivity(Intent.createChooser(intent, getString(R.string.navigation_share_title)))
            null
        } catch (e: Exception) {
            e.printStackTrace()
            SpotMessage(R.string.navigation_share_failed)
        }
        // A message exists only when sharing threw.
        if (message != null) {
            message.show(binding.root)
        }
    }

    override fun shareSession(session: Session) {
        // Delegates to the view model.
        viewModel.shareSession(session)
    }
}
