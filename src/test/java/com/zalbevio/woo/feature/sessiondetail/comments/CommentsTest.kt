/*
 * Drives the comments screen, opened from the stats of a session card on the detail, as a reader
 * signed into the app. Text is typed one character at a time at the cursor, so the screen reacts
 * to each keystroke as it would to a keyboard. Blanks must not be sendable, and "@Bo" must show
 * the user picker fragment inside the screen. Picking Bob must put his stored name into the text
 * and send a tagging with his id. The posted comment is checked both on the backend and in comment
 * holders bound by hand, and deleting it through its options sheet must clear both.
 */
package com.zalbevio.woo.feature.sessiondetail.comments

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import android.os.Looper
import android.view.inputmethod.EditorInfo
import app.selectuser.ui.SelectUserFragment
import app.selectuser.ui.UserViewHolder
import backend.registerRider
import comments2.CommentViewHolder
import comments.binding
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.BackendServer
import backend.call
import backend.registerAndLogIn
import backend.waitFor
import com.zalbevio.woo.feature.SignedInRider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    @get:Rule val app = AppRule()

    @Test
    fun aMentionPickedFromTheSuggestionsIsTaggedAndShownAndAnEmptyCommentIsNotSent() {
        val authorToken = registerAndLogIn("author@example.com")
        val sessionId = call("POST", "/v1/session", authorToken,
            """{"session":{"time":1700000000,"duration":3600,"name":"Morning air","game_type":"kite","_airs":[]}}""")
            .getAsJsonObject("_id").get("\$id").asString
        registerRider("Bob")
        val bob = BackendServer.store().userByEmail("bob@example.com")!!
        registerAndLogIn("reader@example.com")
        // The reader, not the author, is the rider signed into the app.
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("reader@example.com", "secret1", "test") })
        val detail = SignedInRider.detail(sessionId)
        detail.sessionCard!!.binding.statsContainer.performClick()
        val activity = Robolectric.buildActivity(CommentsActivity::class.java, SignedInRider.opened(detail, CommentsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val input = activity.binding.input
        input.requestFocus()
        // Inserts each character at selectionEnd and then idles the main looper, so the screen's
        // handling runs once per character.
        val type = { text: String -> text.forEach { input.text.insert(input.selectionEnd, it.toString()) }; shadowOf(Looper.getMainLooper()).idle() }

        // Blanks only: the send button stays hidden, and the keyboard's send sends nothing.
        type("   ")
        // Passes if the send button is either hidden or disabled.
        assertFalse(activity.binding.submitButton.isShown && activity.binding.submitButton.isEnabled)
        // The keyboard's send action is fired directly; after the looper idles, no POST for this
        // session may be logged.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BackendServer.store().calls.any { it == "POST /v1/comment/$sessionId" })

        // '@Bo' lists the matching riders; a tap on Bob puts the mention into the comment.
        input.setText("")
        type("Nice one @Bo")
        val users = activity.supportFragmentManager.fragments.first { it is SelectUserFragment } as SelectUserFragment
        // An "@" followed by letters must show the embedded user list.
        assertTrue(activity.binding.listUserFragment.isShown)
        waitFor { users.viewModel.usersState.value.any { it.id == bob.id } }
        val list = users.binding.list
        // Takes the first hand-bound UserViewHolder whose model id is Bob's; other riders matching
        // "@Bo" are skipped, and firstNotNullOf throws if Bob's row is missing.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            (list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position)) as? UserViewHolder)
                ?.also { list.adapter!!.bindViewHolder(it, position) }?.takeIf { it.binding.viewModel?.id == bob.id }
        }
        // Tapping the row replaces "@Bo" with the mention, and the "!" is typed after it.
        row.binding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        type("!")
        waitFor { activity.binding.submitButton.isEnabled }
        activity.binding.submitButton.performClick()

        // A lambda read with the author's token, so each poll fetches the session's comments
        // afresh.
        val posted = { call("GET", "/v1/comment/$sessionId", authorToken, null).getAsJsonArray("items") }
        waitFor { posted().size() > 0 }
        val comment = posted().single().asJsonObject
        // The stored text shows a space between the inserted mention and the typed "!": "Nice one
        // @Bo" plus the pick plus "!" gives "Nice one @Bob Kiter !".
        assertEquals("Nice one @Bob Kiter !", comment.get("text").asString)
        val tagging = comment.getAsJsonArray("taggings").single().asJsonObject
        // The tagging's user_id is an object whose "$id" holds Bob's id.
        assertEquals(bob.id, tagging.getAsJsonObject("user_id").get("\$id").asString)
        assertEquals("Bob Kiter", tagging.get("string").asString)
        val comments = activity.binding.commentsList.adapter!!
        // Re-binds every CommentViewHolder by hand on each call, skipping other view types, so the
        // list's current contents are read without a layout.
        val rows = { (0 until comments.itemCount).mapNotNull { position ->
            (comments.createViewHolder(activity.binding.commentsList, comments.getItemViewType(position)) as? CommentViewHolder)
                ?.also { comments.bindViewHolder(it, position) }
        } }
        // Finds the comment by the end of its title, because the title begins with other text.
        val mine = { rows().firstOrNull { it.binding.title.text.endsWith("Nice one @Bob Kiter !") } }
        // Posted just now, as its time says
        waitFor { mine()?.binding?.badge?.text?.endsWith(" ago") == true }

        // Deleting it from its options sheet drops it from the backend and from the list.
        mine()!!.binding.title.performLongClick()
        activity.actionSheet!!.binding.deleteItem.root.performClick()
        // The comment must be gone from both the backend and the bound rows.
        waitFor { posted().size() == 0 && mine() == null }
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }
}
