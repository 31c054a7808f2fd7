/*
 * Handles taps on a comment row's views, with index choosing the action: 0 starts a reply and any
 * other value toggles the like. Both paths read state from the CommentsViewModel of the
 * CommentsActivity that the holder's listener is cast to, so that listener must be that activity.
 * The reply path sets vm.replyToComment, puts a mention of the comment's author at the start of
 * the input and shows the keyboard. The like path changes the comment in the view model's lists at
 * once, republishes them and then starts a background job, using pendingUploads to ignore a second
 * toggle of the same id meanwhile.
 */
package comments2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.binding.CommentsBaseBinding;
import app.core.Checks;
import app.model2.Comment;
import app.model2.UserDetails;

import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import comments.UnlikeCommentJob;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unused", "NullableProblems"})
public final class CommentClickListener implements View.OnClickListener {
  // Selects the branch in onClick: 0 is reply, anything else is like.
  // CommentViewHolder.bindClickListeners gives the caption 0 and the icon 1.
  public final int index;
  public final CommentViewHolder holder;
  // May be null. The reply path then sets a null reply target and still shows the keyboard, and
  // the like path does nothing.
  public final Comment comment;

  public CommentClickListener(final int index, final Comment comment, final CommentViewHolder holder) {
    this.index = index;
    this.holder = holder;
    this.comment = comment;
  }

  @Override
  public void onClick(final View v) {
    final Comment comment = this.comment;
    final CommentViewHolder holder = this.holder;
    switch (index) {
      case 0 -> {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        final CommentsActivity activity = (CommentsActivity) holder.listener;
        final CommentsViewModel vm = (CommentsViewModel) activity.getViewModel();
        final MutableLiveData replyToComment = vm.replyToComment;
        Comment replyTarget;
        if ((comment != null ? comment.getParentId() : null) != null) {
          // Replies are answered on their top-level comment.
          Object selected = null;
          // Searches the top-level list for the comment whose resolved id equals this reply's
          // parent id. If none matches, selected stays null and the reply target is set to null.
          final Iterator iterator = vm.comments.iterator();

          while (iterator.hasNext()) {
            Object element = iterator.next();
            Comment c = (Comment) element;
            if (Intrinsics.areEqual(c.resolveCommentId(), comment.getParentId())) {
              selected = element;
              break;
            }
          }

          replyTarget = (Comment) selected;
        } else {
          replyTarget = comment;
        }

        replyToComment.setValue(replyTarget);
        final UserDetails userDetails = comment != null ? new UserDetails(
            comment.getUserName(),
            comment.getUserLastName(),
            comment.getUserPictures(),
            comment.getUser() != null ? comment.getUser().getValue() : null
        ) : null;
        if (userDetails != null) {
          // Caret positions are read before the edit and shifted by one for the space inserted at
          // index 0 below, so the saved selection still covers the same text.
          final int startPos = ((CommentsBaseBinding) activity.getBinding()).commentInput.getSelectionStart() + 1;
          final int endPos = ((CommentsBaseBinding) activity.getBinding()).commentInput.getSelectionEnd() + 1;
          ((CommentsBaseBinding) activity.getBinding()).commentInput.getText().insert(0, " ");
          ((CommentsBaseBinding) activity.getBinding()).commentInput.setSelection(0);
          MentionsEditText editText = ((CommentsBaseBinding) activity.getBinding()).commentInput;
          int offset = editText.getSelectionStart();
          if (offset <= 0) {
            offset = 0;
          }
          int start = offset;
          // The caret was just moved to 0, so the author mention goes in front of the added space.
          editText.insertMentionWithoutToken(userDetails);
          // Moves the saved selection past the mention by the handle's length. For example, a
          // caret at 4 becomes 5 after the space, then 11 with a 6-character handle.
          final int diff = userDetails.getHandle().length();
          ((CommentsBaseBinding) activity.getBinding())
              .commentInput
              .setSelection(startPos + diff, endPos + diff);
        }

        activity.showKeyboard();
      }

      default -> {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        final CommentsViewModel vm = (CommentsViewModel) ((CommentsActivity) holder.listener).getViewModel();
        if (comment != null) {
          // A comment whose id resolves to null ends the tap with no change.
          final String id = comment.resolveCommentId();
          if (id == null) {
            return;
          }

          // While an id is in pendingUploads, repeat taps on that comment are ignored. The id is
          // added before any state changes.
          final ArrayList<String> pendingUploads = vm.pendingUploads;
          if (pendingUploads.contains(id)) {
            Timber.Forest.d("Already updating the like status of this comment, ignoring.");
            return;
          }

          pendingUploads.add(id);
          int updatedCount;
          // The count moves opposite to the current flag: liked with 5 likes gives 4, and not
          // liked with 5 gives 6. A null count is taken as 0 and a null flag as not liked, so both
          // null gives 1.
          if (Intrinsics.areEqual(comment.getLiked(), true)) {
            final Integer likes = comment.getLikes();
            updatedCount = (likes != null ? likes : 0) - 1;
          } else {
            final Integer likes = comment.getLikes();
            updatedCount = (likes != null ? likes : 0) + 1;
          }

          final Boolean liked = comment.getLiked();
          // The copy carries the new count and the flipped flag; a null flag stays null.
          final Comment updatedComment = Comment.copy(comment, updatedCount, liked != null ? !liked : null);
          Integer idx;
          // Top-level comments live in vm.comments and are replaced at their equality-matched
          // index. Replies live in repliesByParent under their parent id.
          if (comment.getParentId() == null) {
            final ArrayList<Comment> comments = vm.comments;
            idx = comments.indexOf(comment);
            comments.set(idx, updatedComment);
          } else {
            final LinkedHashMap<String, List<Comment>> repliesByParent = vm.repliesByParent;
            final List<Comment> parentReplies = repliesByParent.get(comment.getParentId());
            List<Comment> replies = null;
            if (parentReplies != null) {
              // The reply list is copied and the copy is put back under the same key, so the map
              // entry is replaced rather than the old list being changed.
              replies = CollectionsKt.toMutableList(parentReplies);
            }

            if (replies != null) {
              idx = replies.indexOf(comment);
            } else {
              idx = null;
            }

            // If the parent has no entry or the reply is not found (index -1), the map is left as
            // it was.
            if (replies != null && idx != null && idx >= 0) {
              replies.set(idx, updatedComment);
              repliesByParent.put(comment.getParentId(), replies);
            }
          }

          // Publishes the changed lists first, then launches UnlikeCommentJob in the view model's
          // scope with the original comment and its id.
          vm.publishComments();
          Checks.launch(
              ViewModelKt.getViewModelScope(vm),
              null,
              null,
              new UnlikeCommentJob(vm, comment, id, null),
              3
          );
        }
      }
    }
  }
}
