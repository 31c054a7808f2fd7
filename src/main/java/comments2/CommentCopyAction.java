/*
 * Callback that receives a string from a comment's text and passes it to AppUtils.openProfile on
 * the CommentsActivity behind the holder's listener. Index 0 always opens it. Any other index
 * first checks the title view's tag and skips the open when the tag is PREVENT_CLICK, which
 * CommentLongClickListener sets on a long press.
 */
package comments2;

import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;

import app.util.convert.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"IfCanBeSwitch", "unused", "NullableProblems"})
public final class CommentCopyAction extends Lambda implements Function1 {
  public final int index;
  public final CommentViewHolder holder;

  public CommentCopyAction(final CommentViewHolder holder, int index) {
    super(1);
    this.index = index;
    this.holder = holder;
  }

  public final void shareText(String text) {
    switch (index) {
      case 0: {
        AppUtils.openProfile((CommentsActivity) this.holder.listener, text);
        break;
      }
      default: {
        if (!Intrinsics.areEqual(holder.binding.title.getTag(), "PREVENT_CLICK")) {
          AppUtils.openProfile((CommentsActivity) this.holder.listener, text);
        }
        break;
      }
    }

  }

  @Override
  public Object invoke(Object o) {
    // Casts the argument to String and always returns Unit.
    shareText(((String) o));
    return Unit.INSTANCE;
  }
}
