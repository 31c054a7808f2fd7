/*
 * Recycler adapter for a comments screen, showing a session row, its comments and, while more
 * pages exist, a trailing loader row. submitList replaces the items with the view model's cells,
 * and binding fills each row through ProfileBinding and the AppUtils text helpers. Paging starts
 * from two places: binding one of the last rows and attaching the loader row. Both check and set
 * the view model's refreshPending flag, so no second load starts until the next submitList clears
 * it. The listener must be a CommentsActivity.
 */
package comments2;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel;

import actions.ItemAction;
import app.base.BaseFragment;
import app.binding.ItemLoaderBinding;
import app.binding.ProfileBinding;
import app.ui.holder.HeaderHolder;
import app.model2.Comment;
import app.model2.Commentable;
import app.model2.Id;
import app.model2.Session;
import strings.StringUtilsKt;
import app.util.convert.AppUtils;

import recycler.BaseAdapter;
import recycler.BaseHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
public final class CommentsAdapter extends BaseAdapter {
  /**
   * Copied from viewModel.hasMorePages in submitList. When true, the last item is a null entry
   * shown as the loader row.
   */
  public boolean hasMore;
  public final CommentsListener listener;
  /**
   * Session and comment cells, plus a trailing null when hasMore is true. Adapter positions index
   * straight into this list.
   */
  public final ArrayList<Commentable> items;

  public CommentsAdapter(@NotNull final CommentsListener listener) {
    super();
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
    items = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // With hasMore and 10 items, position 9 is the loader (id 2) and positions 0 to 8 are comment
    // rows (id 1).
    return hasMore && position == getItemCount() - 1
        ? CommentViewType.LOADER.getId()
        : CommentViewType.COMMENT.getId();
  }

  @Override
  public void onBindViewHolder(BaseHolder holder, int position) {
    // Loader rows are HeaderHolders and skip binding, but they still reach the paging check below.
    if (holder instanceof CommentViewHolder) {
      Commentable item = items.get(position);
      String userId = null;
      // A session row is bound with selected and enabled both false and its time taken from
      // sessionTime. Its image tap opens the session's user, and no comment reaches the click
      // listeners.
      if (item instanceof Session) {
        CommentViewHolder commentHolder = (CommentViewHolder) holder;
        Session session = (Session) item;
        ProfileBinding binding = commentHolder.binding;
        binding.setItem(session);
        Boolean disabled = Boolean.FALSE;
        binding.setSelected(disabled);
        binding.setEnabled(disabled);
        commentHolder.bindTimestamp(session != null ? session.getSessionTime() : null);
        TextView text = binding.title;
        Intrinsics.checkNotNullExpressionValue(text, "content");
        AppUtils.bindPostText(
            text,
            session,
            true,
            new CommentCopyAction(commentHolder, 0),
            new ItemAction(commentHolder, 9)
        );
        binding.executePendingBindings();
        Id user;
        String sessionUserId;
        if (session != null && (user = session.getUser()) != null) {
          sessionUserId = user.getValue();
        } else {
          sessionUserId = null;
        }
        commentHolder.bindClickListeners(sessionUserId, null);
      } else if (item instanceof Comment) {
        // The session the comments belong to supplies the game type.
        Iterator iterator = items.iterator();
        // Finds the first Session in items. If there is none, gameType stays null.
        Object found;
        do {
          if (!iterator.hasNext()) {
            found = null;
            break;
          }
          found = iterator.next();
        } while (!(found instanceof Session));

        Session session;
        if (found instanceof Session) {
          session = (Session) found;
        } else {
          session = null;
        }

        CommentViewHolder commentHolder = (CommentViewHolder) holder;
        Comment comment = (Comment) item;
        GameType gameType = session != null ? session.getGameType() : null;
        ProfileBinding binding = commentHolder.binding;
        binding.setItem(comment);
        // Comment rows are always selected. enabled is true only for replies, meaning a parentId
        // that is non-null and not empty per StringUtilsKt.isEmpty.
        binding.setSelected(Boolean.TRUE);
        String parentId;
        if (comment != null) {
          parentId = comment.getParentId();
        } else {
          parentId = null;
        }
        binding.setEnabled(!(parentId == null || StringUtilsKt.isEmpty(parentId)));
        commentHolder.bindTimestamp(comment != null ? comment.getCreated() : null);
        TextView text = binding.title;
        Intrinsics.checkNotNullExpressionValue(text, "content");
        // Profile taps from the text use index 1, which honours the PREVENT_CLICK tag a long press
        // leaves on the title. CommentHashtagAction gets the session's game type.
        CommentCopyAction profileAction = new CommentCopyAction(commentHolder, 1);
        CommentHashtagAction gameTypeAction = new CommentHashtagAction(commentHolder, gameType);
        Id user;
        String commentUserId;
        if (comment != null && (user = comment.getUser()) != null) {
          commentUserId = user.getValue();
        } else {
          commentUserId = null;
        }
        AppUtils.bindSpannableText(
            text,
            true,
            commentUserId,
            comment != null ? comment.getFullName() : null,
            comment != null ? comment.getUserPro() : null,
            comment != null ? comment.getText() : null,
            comment != null ? comment.getTaggings() : null,
            null,
            profileAction,
            gameTypeAction
        );
        binding.executePendingBindings();
        if (comment != null) {
          Id commentUser = comment.getUser();
          if (commentUser != null) {
            userId = commentUser.getValue();
          }
        }
        commentHolder.bindClickListeners(userId, comment);
      }
    }

    // Loads the next page when one of the last items is bound.
    if (position > 0 && hasMore && position > getItemCount() - 5) {
      // For 30 items with hasMore, binding positions 26 to 29 qualifies; position 0 never does.
      // refreshPending is set before loadComments, so later binds and the loader's attach do not
      // request the same page again before submitList resets it.
      CommentsViewModel viewModel = (CommentsViewModel) ((CommentsActivity) listener).getViewModel();
      if (!viewModel.refreshPending) {
        viewModel.refreshPending = true;
        viewModel.loadComments(viewModel.pageIndex, false);
      }
    }
  }

  @Override
  public BaseHolder onCreateViewHolder(RecyclerView parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    BaseFragment holder;
    // Only the loader id gets a HeaderHolder. Every other view type gets a comment holder inflated
    // from item_comment.
    if (viewType == CommentViewType.LOADER.getId()) {
      ItemLoaderBinding binding = ItemLoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      holder = new HeaderHolder(binding);
    } else {
      ProfileBinding binding = (ProfileBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      holder = new CommentViewHolder(binding, listener);
    }

    return holder;
  }

  @Override
  public void onViewAttachedToWindow(BaseHolder holder) {
    // The loader row coming on screen also requests the next page, under the same refreshPending
    // check as the bind path.
    if (holder instanceof HeaderHolder) {
      CommentsViewModel viewModel = (CommentsViewModel) ((CommentsActivity) listener).getViewModel();
      if (!viewModel.refreshPending) {
        viewModel.refreshPending = true;
        viewModel.loadComments(viewModel.pageIndex, false);
      }
    }
  }

  /**
   * Shows the session and its comments; while the view model says more pages follow, a loader row comes last and
   * loads the next page once it shows.
   */
  public final void submitList(List<?> cells) {
    CommentsViewModel viewModel = (CommentsViewModel) ((CommentsActivity) listener).getViewModel();
    // Clearing refreshPending here lets the next page request go out once this list is shown.
    viewModel.refreshPending = false;
    hasMore = viewModel.hasMorePages;
    items.clear();
    for (Object cell : cells) {
      // Each cell is cast to Commentable, so a cell of another type throws ClassCastException.
      items.add((Commentable) cell);
    }
    if (hasMore) {
      // This null entry is the loader row's cell; getItemViewType maps the last position to
      // LOADER.
      items.add(null);
    }
    // Redraws the whole list, with no diffing.
    notifyDataSetChanged();
  }
}
