/*
 * Shows the comments of one session, whose id comes from the "session_id" extra, and lets the user
 * write a comment with @/# mentions and emoji, reply to a comment, and delete or report comments
 * from a sheet. setupViews wires the views, attaches a user-search fragment used as the mention
 * picker and starts loading through CommentsViewModel. observeViewModel feeds the published cell
 * list into the adapter and keeps the submit button in step with the loading flag. Choosing a user
 * in the picker comes back through onFollowToggle, which inserts the mention. The 400-character
 * limit is enforced by an input filter and checked again before any mention or emoji is inserted,
 * so an insert that does not fit is skipped whole instead of being cut short by the filter.
 */
package com.zalbevio.woo.feature.sessiondetail.comments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.CommentsBaseBinding
import app.detail.session.CommentTextWatcher
import app.detail.session.MentionSelectionListener
import comments.CommentOptionsSheet as TaggedDelegate
import app.hilt.base.HiltBaseActivity
import app.mentions.MentionConfig
import app.mentions.MentionListToggleListener
import app.mentions.MentionListToggles
import app.mentions.MentionTokenizer
import com.linkedin.android.spyglass.mentions.Mentionable
import app.model2.Comment
import app.model2.FollowModel
import app.model2.UserDetails
import app.model2.UserDetailsSmall
import app.selectuser.UserListType
import app.selectuser.ui.FollowListener
import app.selectuser.ui.SelectUserFragment
import extensions.isVisible
import extensions.setVisible
import com.zalbevio.woo.R
import comments.CommentMenuAction
import comments.ReloadSessionJob
import comments2.CommentsAdapter
import comments2.CommentsListener
import kotlinx.coroutines.launch
import reactions.EmojiListener
import timber.log.Timber
import comments.binding
import comments.showSheet
import reactions.Reaction

class CommentsActivity : HiltBaseActivity<CommentsBaseBinding, CommentsViewModel>(), CommentsListener, MentionListToggleListener, EmojiListener, FollowListener {
    override val layoutResId = R.layout.activity_session_comments

    override fun getViewModelClass() = CommentsViewModel::class
    private val commentsAdapter = CommentsAdapter(this)

    // Mentions start with '@' or '#'; spaces, dots and line breaks end a word
    private val tokenizerConfig = MentionConfig(
        System.getProperty("line.separator"),
        0,
        2,
        "@#",
        " ." + System.getProperty("line.separator")
    )

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(R.string.comments_title)
        binding.commentsList.adapter = commentsAdapter
        // Pull-to-refresh reloads page 0 without the loading indicator. Page 0 clears the lists
        // first, and the spinner stops when the next list is published.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadComments(0, false) }

        // newInstance needs a public no-argument constructor. The arguments must be set before the
        // commit so the fragment starts in mention-search mode without its own toolbar.
        val fragment = SelectUserFragment::class.java.newInstance()
        fragment.arguments = bundleOf(
            "use_toolbar" to false,
            "select_type" to UserListType.SEARCH_MENTION
        )
        supportFragmentManager.beginTransaction()
            .replace(binding.listUserFragment.id, fragment)
            .commit()

        // action bar
        binding.avatar.setOnClickListener { showKeyboard() }
        binding.emojiBar.setListener(this)
        MentionListToggles.register(this, this)

        // input
        binding.input.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(400))
        binding.input.setTokenizer(MentionTokenizer(tokenizerConfig))
        // Returns no suggestion buckets, so the edit text itself never shows suggestions.
        // Searching is left to the picker fragment through updateFragmentQuery.
        binding.input.setQueryTokenReceiver { emptyList() }
        binding.input.addTextChangedListener(CommentTextWatcher(this))
        val selectionListener = MentionSelectionListener(this)
        binding.input.addMentionWatcher(selectionListener)
        // The keyboard action clicks submit, so it runs the same guarded save path, and it returns
        // true to consume the action.
        binding.input.setOnEditorActionListener { _, _, _ ->
            binding.submitButton.performClick()
            true
        }
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) setUserListVisible(false)
        }
        binding.emptyText.setOnClickListener { showKeyboard() }
        // saveComment returns null when it ignores or fails the save. The text is then kept so the
        // user can retry. On success the input is cleared and the list scrolls to the new
        // comment's index in the published list.
        binding.submitButton.setOnClickListener {
            lifecycleScope.launch {
                val position = viewModel.saveComment(binding.input.text.toString())
                if (position != null) {
                    clearInput()
                    binding.commentsList.scrollToPosition(position)
                }
            }
        }
        // The input starts empty and no mention list is open, so submit starts hidden.
        updateSubmitVisibility(false)

        // load data
        val sessionId = intent.getStringExtra("session_id")
        // Without a session id nothing can be loaded or saved, so the screen closes.
        if (sessionId == null) {
            Timber.e("Started Comments activity without a session id, finishing")
            finish()
        } else {
            viewModel.sessionId = sessionId
            // The session reload runs on the view model's scope next to the comment load and is
            // not awaited.
            viewModel.viewModelScope.launch { ReloadSessionJob(viewModel, sessionId).run() }
            // Page 0 with the indicator on, so the loading flag is set and submit is disabled
            // until the replies are in.
            viewModel.loadComments(0, true)
        }
    }

    override fun observeViewModel() {
        // While loading, submit is disabled. Otherwise it is enabled only when the text is not
        // blank.
        viewModel.loading.observe(this) { isLoading ->
            updateSubmitEnabled(isLoading == true)
        }
        viewModel.commentsLiveData.observe(this) { cells ->
            commentsAdapter.submitList(cells)
            binding.refreshLayout.isRefreshing = false
        }
        // Choosing a comment to reply to opens the keyboard. Clearing the reply target does
        // nothing here.
        viewModel.replyToComment.observe(this) { comment ->
            if (comment != null) showKeyboard()
        }
    }

    /**
     * MENTIONS
     */
    override fun onFollowToggle(followModel: FollowModel?) {
        // A null model counts as length 0, so it passes the length check and only closes the list.
        val mentionLength: Int = followModel?.name?.length ?: 0
        // The mention plus its trailing space must stay within the 400 character limit
        if (binding.input.text.length + 1 + mentionLength > 400) {
            this.setUserListVisible(false)
            return
        }
        // Only these two user types are inserted, and both are cast to Mentionable. Any other
        // model only closes the list.
        if (followModel is UserDetailsSmall || followModel is UserDetails) {
            binding.input.insertMention(followModel as Mentionable)
            binding.input.append(" ")
        }
        this.setUserListVisible(false)
    }

    /**
     * Sends the query to every attached SelectUserFragment. Null resets their search.
     */
    fun updateFragmentQuery(mentionString: String?) {
        supportFragmentManager.fragments
            .mapNotNull { it as? SelectUserFragment }
            .forEach { it.setSearchQuery(mentionString) }
    }

    /**
     * When disable is true the button is off whatever the text is. The colour follows the enabled
     * state.
     */
    fun updateSubmitEnabled(disable: Boolean) {
        val enabled = !disable && binding.input.text.toString().isNotBlank()
        binding.submitButton.isEnabled = enabled
        val color = if (enabled) R.color.colorPrimary else R.color.text_dark_sub
        binding.submitButton.setTextColor(ContextCompat.getColor(this, color))
    }

    /**
     * Submit stays visible while the mention list is open, even with empty input, or when the text
     * has a non-whitespace character.
     */
    fun updateSubmitVisibility(mentionListVisible: Boolean) {
        binding.submitButton.setVisible(mentionListVisible || binding.input.text.toString().trim().isNotEmpty())
    }

    /**
     * Also drops the mentions recorded in the view model and the reply target, so the next comment
     * is top-level with no tags.
     */
    fun clearInput() {
        binding.input.setText(null)
        viewModel.mentionSpans.clear()
        viewModel.replyToComment.value = null
    }

    /**
     * The input takes focus first, because the input method shows the keyboard only for the
     * focused view.
     */
    fun showKeyboard() {
        binding.input.requestFocus()
        val view: View = binding.input
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, 0)
    }

    /**
     * The early return skips work when nothing changes. Hiding the list also resets the picker's
     * query.
     */
    fun setUserListVisible(visible: Boolean) {
        if (binding.listUserFragment.isVisible() == visible) return
        binding.listUserFragment.setVisible(visible)
        if (!visible) updateFragmentQuery(null)
    }

    /**
     * Back closes an open mention list before leaving the screen.
     */
    override fun onBackPressed() {
        if (binding.listUserFragment.isVisible()) {
            setUserListVisible(false)
        } else {
            super.onBackPressed()
        }
    }

    var actionSheet: TaggedDelegate? = null
    private var pending = false

    /**
     * A new sheet is built on every call. A comment counts as the user's own only when the
     * signed-in user is loaded and its id matches the comment's user. Own comments offer delete,
     * while other comments offer spam and inappropriate reports.
     */
    fun showCommentMenu(comment: Comment) {
        actionSheet = TaggedDelegate(this, layoutInflater)
        val currentUserId = viewModel.currentUser.value?.userId
        val isMine = currentUserId != null && comment.user?.value == currentUserId
        if (isMine) {
            actionSheet?.let { sheet ->
                sheet.binding.deleteItem.root.setOnClickListener {
                    CommentMenuAction.DeleteCommentAction().invoke(
                        this,
                        comment
                    )
                }
                sheet.binding.deleteItem.root.setVisible(true)
            }
        } else {
            actionSheet?.let { sheet ->
                sheet.binding.spamItem.root.setOnClickListener {
                    CommentMenuAction.ReportCommentAction().invoke(
                        this,
                        comment
                    )
                }
                sheet.binding.spamItem.root.setVisible(true)
            }
            actionSheet?.let { sheet ->
                sheet.binding.inappropriateItem.root.setOnClickListener {
                    CommentMenuAction.ReportInappropriateAction().invoke(
                        this,
                        comment
                    )
                }
                sheet.binding.inappropriateItem.root.setVisible(true)
            }
        }
        actionSheet?.showSheet()
    }

    override fun onMentionListToggled(isVisible: Boolean) {
    }

    /** Puts the tapped emoji into the comment at the cursor. */
    override fun onEmojiSelected(reaction: Reaction) {
        // A missing cursor (-1) becomes 0, and an end before the start collapses to an insert. For
        // example, with 398 characters, replacing a 2-character selection with a 2-character emoji
        // gives 398-2+2=398, which is at most 400, so it is applied.
        val start = binding.input.selectionStart.coerceAtLeast(0)
        val end = binding.input.selectionEnd.coerceAtLeast(start)
        if (binding.input.text.length - (end - start) + reaction.value.length <= 400) {
            binding.input.text.replace(start, end, reaction.value)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
