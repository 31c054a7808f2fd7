/*
 * The names the session detail screen reads its views, the signed-in rider, the session's figures, its card and its
 * options sheet by, over the members that hold them.
 */
package app.review

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.auth.user.UserProfileSource
import app.base.BaseViewModel
import app.binding.CelebrationBinding
import app.binding.ItemSectionBinding2
import app.binding.SessionCardBinding
import app.binding.SessionDetailBinding2
import app.dialogs.SessionOptionsSheet
import app.livesession.ReportRequest
import app.model2.Achievements
import app.model2.Air
import app.model2.ApiResult
import app.model2.HeaderItem
import app.model2.Session
import app.model2.SpotMessage
import app.model2.Tack
import app.model3.FilterSelection
import app.shared.FeedStateFlow
import app.ui.holder.SectionHolder
import com.github.mikephil.charting.charts.BarChart
import com.zalbevio.woo.data.model.ReportType
import com.zalbevio.woo.feature.component.ExtendedImageView
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel
import feed.SessionCardViewHolder
import kotlinx.coroutines.flow.Flow
import extensions.setVisible as showOrGone

// The views of activity_session_detail under their layout ids.
val SessionDetailBinding2.sessionCardView: SessionCardBinding get() = periodSection
val SessionDetailBinding2.statsSectionView: ItemSectionBinding2 get() = cardSectionF
val SessionDetailBinding2.bestTrickSectionView: ItemSectionBinding2 get() = cardSectionA
val SessionDetailBinding2.topFiveTrickSectionView: ItemSectionBinding2 get() = noteSection
val SessionDetailBinding2.tricktionarySectionView: ItemSectionBinding2 get() = cardSectionH
val SessionDetailBinding2.breakdownSectionView: ItemSectionBinding2 get() = cardSectionB
val SessionDetailBinding2.jumpMapSectionView: ItemSectionBinding2 get() = cardSectionE
val SessionDetailBinding2.gpsMapSectionView: ItemSectionBinding2 get() = cardSectionC
val SessionDetailBinding2.graphsSectionView: ItemSectionBinding2 get() = cardSectionD
val SessionDetailBinding2.breakdownChart: BarChart get() = barChart
val SessionDetailBinding2.breakdownLayout: CardView get() = cardView
val SessionDetailBinding2.gpsMap: LinearLayout get() = detailsLayout
val SessionDetailBinding2.jumpMapLayout: CardView get() = cardSectionG
val SessionDetailBinding2.jumpMapBannerLayout: LinearLayout get() = headerLayout
val SessionDetailBinding2.jumpMapLearnLayout: FrameLayout get() = emptyFrame
val SessionDetailBinding2.graphsLayout: CardView get() = pathCard
val SessionDetailBinding2.graphsBannerLayout: LinearLayout get() = trendLayout
val SessionDetailBinding2.graphsTitle: TextView get() = distanceText
val SessionDetailBinding2.graphsDescription: TextView get() = durationText
val SessionDetailBinding2.graphsLearnTitle: TextView get() = altitudeText

// The views of dialog_achievement under their layout ids.
val CelebrationBinding.image: ExtendedImageView get() = avatarImage
val CelebrationBinding.share: android.widget.ImageView get() = iconImage
val CelebrationBinding.newRecordLayout: LinearLayout get() = extraLayout

fun ExtendedImageView.load(imageUrl: String?, progressBar: ProgressBar?) = loadImage(imageUrl, progressBar)

val SessionDetailActivity.vm: SessionDetailViewModel get() = viewModel

/** The signed-in rider's store, under the name the session screens read it by. */
val SessionHolder.settingsRepository: UserProfileSource get() = delegate

/** The signed-in rider, as stored. */
@Suppress("UNCHECKED_CAST")
fun UserProfileSource.settingsFlow(): Flow<FilterSelection?> = createProfileFlow() as Flow<FilterSelection?>

/** The signed-in rider's id. */
val FilterSelection.selected: String get() = id

val Achievements.items: List<Any> get() = collectItems()

/** The value of a jump in the session's breakdown chart: its height. */
val Air.breakdownValue: Float? get() = height

/** The value of a tack in the session's breakdown chart: its distance. */
val Tack.breakdownValue: Float? get() = distance

/** Binds the session to the card, naming the signed-in rider as the detail screen knows it. */
fun SessionCardViewHolder.bindSession(session: Session) =
    bind(session, (listener as? SessionDetailActivity)?.vm?.settingsState?.value?.selected)

fun SectionHolder.bind(section: HeaderItem) = bindSection(section)

/** Ends the loading of the delete row ([deleteDone]) or of the report row ([hideDone]). */
fun SessionOptionsSheet.setLoading(loadingDelete: Boolean, deleteDone: Boolean = false, hideDone: Boolean = false) =
    SessionOptionsSheet.setLoading(this, loadingDelete, false, deleteDone, hideDone, 0)

fun BaseViewModel.showMessage(message: SpotMessage) = postMessage(message)

/** Reports the session of [sessionId] to the backend. */
suspend fun FeedStateFlow?.reportSession(type: ReportType, sessionId: String, request: ReportRequest): ApiResult =
    checkNotNull(this).submitReport(type, sessionId, request)

/** Puts the menu item in the toolbar's place. */
fun com.zalbevio.woo.feature.component.ToolbarView.bindMenu(place: app.ui.holder.OrderSlot, item: app.sheet.SheetItem?) =
    putAction(place, item)

/** Shown when visible is true, else gone. */
fun android.view.View.setVisible(visible: Boolean?) = showOrGone(visible == true)

fun android.view.View.setVisibleOrGone(visible: Boolean?) = showOrGone(visible == true)

/** Whether the rider has an active purchase. */
internal val com.zalbevio.woo.data.repository.billing.BillingRepository.purchasesFlowWrapper: Flow<Boolean>
    get() = hasActivePurchase
