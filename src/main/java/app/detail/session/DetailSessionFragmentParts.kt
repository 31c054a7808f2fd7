package app.detail.session

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.binding.BaseDetailSessionBinding
import app.binding.FormRowBinding
import app.binding.IconTitleBinding
import app.binding.ImageTextBinding
import app.binding.ItemSessionStatsBinding
import app.binding.LabelPairBinding
import app.binding.SessionStatisticsBinding3
import app.model.SmallBoard
import app.model2.Session
import app.quavolix.SessionViewHolder
import app.quiver2.QuiverItemViewHolder
import app.selectuser.ui.SelectUserFragment
import app.text.LinkSpan
import app.util.convert.AppUtils
import com.google.android.material.button.MaterialButton
import app.model2.FollowModel
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ProfileEditInputView
import com.zalbevio.woo.feature.component.ToolbarView
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView
import com.zalbevio.woo.feature.savesession.SaveSessionsActivity
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel

// The draft detail screen's names for its views, its host's state and its listeners. The layout (fragment_save_detail)
// holds the two session rows, the spot, kite and board rows, the competition block with its toggle, the combine switch,
// the description with its user list, and the submit button.

/** The view model of the screen hosting the fragment (the drafts list or the edit screen), which holds the session shown. */
val DetailSessionFragment.sessionsViewModel: SaveSessionsViewModel
    get() = ViewModelProvider(requireActivity())[SaveSessionsViewModel::class.java]

/** The session whose details are shown. */
val SaveSessionsViewModel.selection get() = session

/** The toolbar of the drafts screen, where its actions sit. */
val SaveSessionsActivity.rightActionBtn: ToolbarView? get() = findViewById(R.id.toolbar)

val BaseDetailSessionBinding.sessionDetailsNormal: SessionStatisticsBinding3 get() = firstSessionBinding
val BaseDetailSessionBinding.sessionDetailsGarmin: SessionStatisticsBinding3 get() = secondSessionBinding
val BaseDetailSessionBinding.fuseLayout: LinearLayout get() = tagsContainer
val BaseDetailSessionBinding.actualImageView: ImageView get() = backIcon
val BaseDetailSessionBinding.listUserFragment: FrameLayout get() = photoFrame
val BaseDetailSessionBinding.wooWorldsCompeteDescription: TextView get() = hintText
val BaseDetailSessionBinding.spotLayout: LabelPairBinding get() = spotBinding
val BaseDetailSessionBinding.kiteLayout: ImageTextBinding get() = kiteBinding
val BaseDetailSessionBinding.equipmentLayout: IconTitleBinding get() = selectionBinding
val BaseDetailSessionBinding.locationButton: TextView get() = elevationText
val BaseDetailSessionBinding.boardTypeButton: TextView get() = durationText
val BaseDetailSessionBinding.hardDiscButton: SwitchCompat get() = autoSwitch
val BaseDetailSessionBinding.publicButton: SwitchCompat get() = privateSwitch
/** The session is saved with its description through the submit button. */
val BaseDetailSessionBinding.saveDescriptionButton: MaterialButton get() = submitButton
/** The line under the description: tapping it adds a hashtag to the description. */
val BaseDetailSessionBinding.hashtagButton: View get() = divider

/** The text field of a form input. */
val ProfileEditInputView.inputBinding: FormRowBinding get() = DataBindingUtil.getBinding(getChildAt(0))!!
val FormRowBinding.input: EditText get() = inputField

/** A link span of the competition text, in the text's own weight. */
fun AppUtils.Companion.createSpan(action: () -> Unit, @Suppress("UNUSED_PARAMETER") forTrim: Boolean): LinkSpan = createSpan(action, false)

/** A saved session's statistics in a session row. */
fun SessionViewHolder.bindStatistics(session: Session?) {
    bindTimestamp(session?.sessionTime)
    binding.statistics.showSessionStats(session)
}

val SessionViewHolder.itemBinding: ItemSessionStatsBinding get() = binding
val ItemSessionStatsBinding.sessionStats: SessionStatisticsView get() = statistics
fun SessionStatisticsView.bind(session: Session?) = showSessionStats(session)

/** A saved session's statistics are the session itself. */
val Session.statistics: Session get() = this

/** The competition a saved session was submitted to: its spot and equipment can't change then. */
val Session.competitionId: String? get() = if (wooworlds == true) id.value else null

/** The chosen kite in the kite row. */
fun QuiverItemViewHolder.bind(kite: SmallBoard?) = bindModel(kite)

fun MentionsEditText.addTokenListener(listener: MentionsEditText.MentionWatcher) = addMentionWatcher(listener)

/** Shows the user list while a user is mentioned, searching for the name typed after the @. */
private fun DetailSessionFragment.searchMention(token: QueryToken?) {
    val mentioning = token != null && token.isExplicit && token.explicitChar == '@'
    viewModel.mentionState.showUserList.value = mentioning
    if (mentioning) {
        childFragmentManager.fragments.filterIsInstance<SelectUserFragment>().forEach { it.setSearchQuery(token!!.keywords) }
    }
}

/** The description's mention queries, and the answer of the competition's details check the screen starts. */
class QueryReceiver(private val fragment: DetailSessionFragment) : QueryTokenReceiver, ActivityResultCallback<ActivityResult> {

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        fragment.searchMention(queryToken)
        return emptyList()
    }

    /** The user confirmed their details for the competition: that is kept for the year, and the session is saved. */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) fragment.lifecycleScope.launch { fragment.fetchUserBirthYearJob() }
    }
}

/** Follows the description as it is typed: the user list shows while a user is mentioned, and the draft keeps the text. */
class SearchWatcher(private val fragment: DetailSessionFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.descriptionText.value = s?.toString().orEmpty()
        fragment.searchMention(fragment.binding.descriptionInput.queryTokenIfValid)
    }
}

/** A mention put in or taken out of the description ends the search: the user list closes; the mentioned users follow it. */
class TokenListener(private val fragment: DetailSessionFragment) : MentionsEditText.MentionWatcher {

    override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
        fragment.viewModel.mentionState.showUserList.value = false
        (mention as? FollowModel)?.let { fragment.viewModel.mentionState.users.add(it) }
    }

    override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
        fragment.viewModel.mentionState.showUserList.value = false
        (mention as? FollowModel)?.let { fragment.viewModel.mentionState.users.remove(it) }
    }

    override fun onMentionPartiallyDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
        (mention as? FollowModel)?.let { fragment.viewModel.mentionState.users.remove(it) }
    }
}

/** The screen's view model, for its jobs. */
fun DetailSessionFragment.getViewModel(): DetailSessionViewModel = viewModel

/** What the screen takes from Koin, where its jobs read the user's details check from. */
val DetailSessionViewModel.sessionRepository: DependencyBundle get() = dependencies
