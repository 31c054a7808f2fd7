/*
 * Contract for a view that shows a leaderboard for sharing. It binds a header for one ranked user,
 * hands out row views by index, and takes the title, filter and time texts along with a metric.
 * showLeaderboard receives the whole query (sport, game, filter, metric, target, gender, sort,
 * hashtag) together with the entries and a label. clearContent empties the view.
 */
package leaderboard;

import android.content.Context;

import com.zalbevio.woo.data.model.FilterTargetType;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.data.model.LeaderboardMetricType;
import com.zalbevio.woo.data.model.Sport;
import com.zalbevio.woo.feature.component.share.ShareLeaderboardRowView;

import app.model2.Hashtag;
import app.model2.LeaderboardFilter;
import app.model2.LeaderboardSort;
import app.model2.UserRanked;

import java.util.ArrayList;

import com.zalbevio.woo.data.model.Gender;

public interface LeaderboardShareView {
    void bindHeader(UserRanked user, String userId);

    void clearContent();

    ShareLeaderboardRowView getRowView(int index);

    Context getContext();

    void setFiltersText(String text);

    void setMetric(LeaderboardMetricType leaderboardMetricType);

    void setTimeText(String text);

    void setTitleText(String text);

    /**
     * entries is a raw ArrayList, so its element type is not checked at compile time.
     */
    void showLeaderboard(Sport sport, GameType gameType,
                         ArrayList entries,
                         String label,
                         LeaderboardFilter leaderboardFilter,
                         LeaderboardMetricType leaderboardMetricType,
                         FilterTargetType filterTargetType,
                         Gender gender, LeaderboardSort leaderboardSort,
                         Hashtag hashtag);
}
