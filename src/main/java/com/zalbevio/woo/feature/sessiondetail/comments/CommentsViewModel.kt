/*
 * Holds the comment state of one session: the top-level comments, replies keyed by parent id and
 * an optional draft. publishComments flattens them into commentsLiveData. loadComments fetches a
 * page through a one-shot LiveData observer, then loadRepliesAndRefresh fetches replies
 * concurrently and publishes once. saveComment, deleteComment and reportComment call the
 * repositories and update the local lists directly, so the screen changes without a refetch.
 * sessionId must be set before any load or save.
 */
package com.zalbevio.woo.feature.sessiondetail.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.livesession.ReportRequest
import app.model2.Comment
import app.model2.FollowModel
import app.model2.Id
import app.model2.Picture
import app.model2.Session
import app.model2.SpotMessage
import app.model2.TaggingSave
import app.model2.TextResource
import app.model2.createConfigure
import app.repository.ReportingRepository
import app.repository.SessionRepository
import app.repository.TypedResult
import app.sheet.BaseSheetItem
import app.util.OneShotObserver
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.PictureType
import com.zalbevio.woo.data.model.ReportComment
import com.zalbevio.woo.data.model.ReportType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber
import app.auth.user.UserProfileSource
import app.auth.user.signedInUser
import app.model3.FilterSelection
import kotlinx.coroutines.flow.flow

class CommentsViewModel(val sessionRepository: SessionRepository, private val reportingRepository: ReportingRepository) : BaseViewModel() {
    /**
     * Resolves the signed-in user once, eagerly, and is null until then. It is used for the
     * ownership check and to fill in locally created comments.
     */
    val currentUser = flow { emit(GlobalContext.get().get<UserProfileSource>().signedInUser()) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField
    var pageIndex = 0
    var sessionId: String? = null
    private var loadingMore = false
    @JvmField
    var refreshPending = false

    /**
     * When set, it is published ahead of every comment.
     */
    var draftComment: Session? = null
    @JvmField
    val comments = arrayListOf<Comment>()
    @JvmField
    val repliesByParent = linkedMapOf<String, List<Comment>>()
    @JvmField
    val commentsLiveData = MutableLiveData<List<Any>>()
    @JvmField
    val pendingUploads = arrayListOf<String>()
    /**
     * The order is the draft, then each comment followed by its replies. For example, comments A
     * and B with replies a1 and a2 under A publish as [A, a1, a2, B]. Each call builds a new list
     * and uses setValue, so it must run on the main thread.
     */
    fun publishComments() {
        val list = mutableListOf<Any>()
        draftComment?.let { list.add(it) }
        comments.forEach { comment ->
            list.add(comment)
            comment.resolveCommentId()?.let { id ->
                repliesByParent[id]?.let { replies -> list.addAll(replies) }
            }
        }
        commentsLiveData.value = list
    }

    /**
     * Read by saveComment to build the tags and cleared by the activity after a successful save.
     */
    val mentionSpans = mutableListOf<FollowModel>()
    @JvmField
    val replyToComment = MutableLiveData<Comment?>(null)

    /**
     * Page 0 empties both collections and publishes an empty list at once, before the request
     * returns.
     */
    fun loadComments(page: Int, isIndicatorVisible: Boolean) {
        if (isIndicatorVisible) {
            setLoading(true)
        }

        if (page == 0) {
            comments.clear()
            repliesByParent.clear()
            publishComments()
        }

        val pageSize = 10
        val asyncLoad = sessionRepository.getComments(sessionId.orEmpty(), page, pageSize)
        asyncLoad.observeForever(OneShotObserver(asyncLoad) { loaded -> val result = loaded as TypedResult<List<Comment>>
            // On failure nothing is added and the page index stays, but replies are still reloaded
            // and the loading flag is still reset.
            if (result.isSuccess()) {
                comments.addAll(result.value.orEmpty())
                // A full page means another may follow. For example, 10 results give true, while 7
                // give false.
                hasMorePages = result.value.orEmpty().size == pageSize
                pageIndex = page + 1
            }
            viewModelScope.launch {
                loadRepliesAndRefresh(isIndicatorVisible)
            }
        })
    }

    // Loads the replies of every comment that has (or may have) replies, then republishes the list
    suspend fun loadRepliesAndRefresh(hideLoading: Boolean) {
        // Re-fetches replies for every loaded comment, not only the new page. It skips comments
        // without an id or with a reply count of exactly 0, and a null count is still fetched. The
        // requests run concurrently and the list is published once after all finish.
        val jobs = comments.mapNotNull { comment ->
            val commentId = comment.resolveCommentId() ?: return@mapNotNull null
            val replies = comment.replies
            if (replies != null && replies == 0) return@mapNotNull null
            viewModelScope.async {
                val result = sessionRepository.getReplies(commentId)
                if (result.isSuccess()) {
                    // A failed request keeps whatever replies were already stored for that
                    // comment.
                    repliesByParent[commentId] = result.value.orEmpty()
                }
            }
        }
        jobs.awaitAll()
        publishComments()
        if (hideLoading) {
            setLoading(false)
        }
    }

    suspend fun saveComment(commentString: String): Int? {
        // The loading flag blocks a second save while one is in progress, including a double tap
        // on submit.
        if (loading.value == true) {
            Timber.w("Already loading, ignoring!")
            return null
        }
        val sessionIdCopy = sessionId
        if (sessionIdCopy.isNullOrBlank()) {
            Timber.w("Missing session id, ignoring!")
            return null
        }
        if (commentString.isBlank()) {
            Timber.w("Attempt to save empty comment, ignoring!")
            return null
        }
        setLoading(true)

        // The mentions are copied before the request, so changes made while it is in progress do
        // not affect the tags sent.
        val list = mentionSpans.toList()
        val tagUsers = list.map { taggingSave ->
            TaggingSave(taggingSave.name, taggingSave.userId)
        }
        val replyCopy = replyToComment.value
        val replyId = replyCopy?.resolveCommentId()

        // A comment with an id as the reply target sends a reply. Otherwise a new top-level
        // comment is created on the session.
        val asyncLoad = if (replyId != null) {
            val subcommentId = replyToComment.value?.resolveCommentId()
            sessionRepository.replyToComment(replyId, subcommentId, commentString, tagUsers)
        } else {
            sessionRepository.createComment(sessionId.orEmpty(), commentString, tagUsers)
        }

        if (asyncLoad.isSuccess()) {
            val subcommentId = replyToComment.value?.resolveCommentId()
            // Built locally from the returned id and the current user so it shows without a
            // reload. The timestamp is in seconds.
            val newComment = Comment(
                Id(asyncLoad.value?.id),
                null,
                subcommentId,
                Id(currentUser.value?.userId),
                System.currentTimeMillis() / 1000L,
                commentString,
                currentUser.value?.firstName,
                currentUser.value?.lastName,
                listOf(Picture(PictureType.USER, currentUser.value?.picture)),
                null,
                Id(sessionId),
                tagUsers,
                0,
                0,
                false
            )
            // New top-level comments go first, and a new reply is placed first among its parent's
            // replies.
            if (subcommentId == null) {
                comments.add(0, newComment)
            } else {
                val currentComments = repliesByParent[subcommentId]
                if (currentComments == null) {
                    repliesByParent[subcommentId] = listOf(newComment)
                } else {
                    repliesByParent[subcommentId] = listOf(newComment) + currentComments
                }
            }
            publishComments()
            setLoading(false)
            // The index is taken in the published list, so a draft shifts it by one. For example,
            // with a draft, a new top-level comment returns 1.
            return commentsLiveData.value?.indexOf(newComment)
        } else {
            // Returning null leaves the typed text in place for a retry.
            showError(asyncLoad.errorMessage(R.string.comments_save_error))
            setLoading(false)
            return null
        }
    }

    /**
     * Returns null on success or when there is nothing to delete, and an error message on failure.
     */
    suspend fun deleteComment(comment: Comment?): SpotMessage? {
        if (comment == null) return null
        val commentId = comment.resolveCommentId() ?: return null
        val asyncLoad = sessionRepository.deleteComment(commentId)

        return if (asyncLoad.isSuccess()) {
            if (comment.parentId == null) {
                // Replies of a removed top-level comment stay in the map but are no longer
                // published, because publishing only walks comments.
                comments.remove(comment)
            } else {
                val subcomments = repliesByParent[comment.parentId]
                val mutableSubcomments = subcomments?.toMutableList()
                mutableSubcomments?.remove(comment)
                // If the parent had no stored replies, an empty list is stored for it.
                repliesByParent[comment.parentId!!] = mutableSubcomments.orEmpty()
            }
            publishComments()
            null
        } else {
            asyncLoad.errorMessage(R.string.comments_error_deleting)
        }
    }

    /**
     * On success a confirmation dialog is posted and null is returned, and the lists are left
     * unchanged. postValue allows this to be called off the main thread.
     */
    suspend fun reportComment(comment: Comment?, report: ReportComment): SpotMessage? {
        if (comment == null) return null
        val commentId = comment.resolveCommentId() ?: return null

        val request = ReportRequest(report, null)
        val asyncLoad = reportingRepository.report(ReportType.COMMENT, commentId, request)
        return if (asyncLoad.isSuccess()) {
            dialogMessage.postValue(
                createConfigure(
                    commentReportMessage = TextResource(R.string.general_report_success_title),
                    contentMessage = TextResource(R.string.general_report_success_description),
                    onClickMessage = BaseSheetItem(R.string.general_ok) {}
                ))
            null
        } else {
            asyncLoad.errorMessage(R.string.comments_error_reporting)
        }
    }

    /** Whether the last page of comments was full, so that another may follow. */
    @JvmField
    var hasMorePages = false
}

/** The picture of the signed-in user, shown on the comments they post. */
val FilterSelection.picture: String?
    get() = avatarUrl


/** The id a mentioned user is tagged by. */
private val FollowModel.userId: String?
    get() = id
