package comments2;

import com.zalbevio.woo.data.model.GameType;

import app.model2.Hashtag;
import app.model2.LeaderboardPeriod;
import app.util.convert.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A hashtag tap in a comment (SwitchLambda's kind 15, whose class also merges library internals and stays out of
 * the build): opens the hashtag's all-time leaderboard in the game type of the session the comments belong to.
 */
@SuppressWarnings("NullableProblems")
public final class CommentHashtagAction extends Lambda implements Function1 {
  public final CommentViewHolder holder;
  public final GameType gameType;

  public CommentHashtagAction(final CommentViewHolder holder, final GameType gameType) {
    super(1);
    this.holder = holder;
    this.gameType = gameType;
  }

  public final void onHashtag(Hashtag hashtag) {
    AppUtils.openLeaderboard(holder.itemView.getContext(), gameType, LeaderboardPeriod.ALL_TIME, null, hashtag, null, 40);
  }

  @Override
  public Object invoke(Object o) {
    onHashtag((Hashtag) o);
    return Unit.INSTANCE;
  }
}
