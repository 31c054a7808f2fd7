/*
 * Holds one comment or session row and wires its views. The constructor installs a shared
 * spannable factory on the title. bindClickListeners connects the image, title, caption, icon and
 * row root to the profile, menu, reply and like handlers. bindTimestamp shows the row's time as a
 * relative age. The listener must be a CommentsActivity, because the handlers cast it to one.
 */
package comments2;

import android.content.Context;
import android.text.Spannable;
import android.widget.TextView;

import app.base.BaseFragment;
import app.binding.ProfileBinding;
import app.model2.Comment;
import app.text.SharedConfig;

import org.jetbrains.annotations.NotNull;
import com.zalbevio.woo.feature.component.StatFormat;
import app.util.convert.AppUtils;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentViewHolder extends BaseFragment {
  public static final int DEFAULT_ID = 0;

  public final ProfileBinding binding;
  public final CommentsListener listener;

  public CommentViewHolder(@NotNull final ProfileBinding binding, @NotNull final CommentsListener listener) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
    this.binding = binding;
    this.listener = listener;
    binding.title.setSpannableFactory((Spannable.Factory) SharedConfig.spannableFactory.getValue());
  }

  /**
   * id is the user that a tap on the image opens. item is null for session rows, and the menu,
   * reply and like handlers then find no comment.
   */
  public final void bindClickListeners(String id, Comment item) {
    ProfileBinding binding = this.binding;
    binding.image.setOnClickListener(v -> AppUtils.openProfile((CommentsActivity) this.listener, id));
    binding.image.setOnLongClickListener(new CommentLongClickListener(0, item, this));
    // A plain tap on the title runs no action of its own.
    binding.title.setOnClickListener(v -> { });
    binding.title.setOnLongClickListener(new CommentLongClickListener(1, item, this));
    binding.caption.setOnClickListener(new CommentClickListener(0, item, this));
    binding.icon.setOnClickListener(new CommentClickListener(1, item, this));
    binding.getRoot().setOnLongClickListener(new CommentLongClickListener(2, item, this));
  }

  public final void bindTimestamp(Long time) {
    final TextView badge = this.binding.badge;
    final Context context = itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // Timestamps are in seconds.
    badge.setText(StatFormat.timeAgo(context, ((time != null ? time : 0L) * 1000), false));
  }
}
