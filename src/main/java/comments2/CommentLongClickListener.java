/*
 * Long-press handler for comment rows: it opens the comment menu on CommentsActivity for the bound
 * comment and reports the press as consumed. Index 1 first tags the pressed view with
 * PREVENT_CLICK; other indexes only open the menu. With a null comment it returns false, leaving
 * the press unconsumed.
 */
package comments2;

import android.view.View;


import app.model2.Comment;

import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"NullableProblems", "unused"})
public final class CommentLongClickListener implements View.OnLongClickListener {
  // Set by bindClickListeners: 0 for the image, 1 for the title, 2 for the row root. Only 1
  // behaves differently.
  public final int index;
  public final Comment comment;
  public final CommentViewHolder holder;

  public CommentLongClickListener(final int index, final Comment comment, final CommentViewHolder holder) {
    this.index = index;
    this.comment = comment;
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(final View v) {
    final boolean success;
    final Comment comment = this.comment;
    switch (index) {
      case 1: {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (comment != null) {
          // Keeps the following click on the content from opening a profile.
          v.setTag("PREVENT_CLICK");
          ((CommentsActivity) holder.listener).showCommentMenu(comment);
          success = true;
        } else {
          success = false;
        }
        return success;
      }

      default: {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (comment != null) {
          ((CommentsActivity) holder.listener).showCommentMenu(comment);
          success = true;
        } else {
          success = false;
        }
        return success;
      }
    }
  }
}
