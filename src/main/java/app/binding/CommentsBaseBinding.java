/*
 * Holds the views of the session comments screen: a comment input with mentions, an emoji bar, the
 * comment list inside a swipe-to-refresh layout, and a toolbar. It has two constructors. The
 * longer one delegates to the shorter one for the final fields, then fills a second, non-final set
 * of names that point at the same views. It also stores the profile image, which only the longer
 * constructor receives. Three observable local fields are declared to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.component.emojibar.EmojiBarView;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel;
import com.linkedin.android.spyglass.ui.MentionsEditText;

public abstract class CommentsBaseBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final EmojiBarView emojiBar;

  public final MentionsEditText commentInput;

  public final FrameLayout container;

  public final TextView emptyText;

  public final RecyclerView commentsList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView headerView;

  public final TextView footerView;

  public final ToolbarView toolbar;

  /**
   * Like mModel, left null by both constructors until assigned from outside.
   */
  public CommentsViewModel viewModel;

  public CommentsBaseBinding(Object _bindingComponent, View _root, ImageView avatar, EmojiBarView emojiBar,
      MentionsEditText commentInput, FrameLayout container, TextView emptyText, RecyclerView commentsList,
      SwipeRefreshLayout refreshLayout, TextView headerView, TextView footerView, ToolbarView toolbar) {
    super((_bindingComponent), (_root), 3);
    this.avatar = avatar;
    this.emojiBar = emojiBar;
    this.commentInput = commentInput;
    this.container = container;
    this.emptyText = emptyText;
    this.commentsList = commentsList;
    this.refreshLayout = refreshLayout;
    this.headerView = headerView;
    this.footerView = footerView;
    this.toolbar = toolbar;
  }

  /** The views under the names the comments screen and its layout's binding give them. */
  public MentionsEditText input;

  public FrameLayout listUserFragment;

  public ExtendedImageView profile;

  public TextView replyingMessage;

  public TextView submitButton;

  public ImageView avatarView;

  public MentionsEditText messageEdit;

  public TextView sendText;

  public CommentsViewModel mModel;

  public CommentsBaseBinding(Object _bindingComponent, View _root, ImageView avatar, EmojiBarView emojiBar,
      MentionsEditText input, FrameLayout listUserFragment, TextView emptyText, ExtendedImageView profile,
      RecyclerView commentsList, SwipeRefreshLayout refreshLayout, TextView replyingMessage, TextView submitButton,
      ToolbarView toolbar) {
    // The delegation maps input to commentInput, listUserFragment to container, replyingMessage to
    // headerView and submitButton to footerView; profile is not passed on.
    this(_bindingComponent, _root, avatar, emojiBar, input, listUserFragment, emptyText, commentsList, refreshLayout,
        replyingMessage, submitButton, toolbar);
    // Every non-final name keeps its default null when only the shorter constructor runs, so code
    // that reads these names depends on this constructor having been used.
    this.input = input;
    this.listUserFragment = listUserFragment;
    this.profile = profile;
    this.replyingMessage = replyingMessage;
    this.submitButton = submitButton;
    // avatarView repeats avatar, and messageEdit and sendText repeat input and submitButton.
    this.avatarView = avatar;
    this.messageEdit = input;
    this.sendText = submitButton;
  }
}
