/*
 * Pairs a listener and a string cast from a source object's F and G fields.
 */
package billing;

import io.sentry.i3_2;

public final class ResultPair {
    public final LeaderboardFilterListener first;

    public final String second;

    public ResultPair(i3_2 source) {
        this.first = (LeaderboardFilterListener) source.F;
        this.second = (String) source.G;
    }
}
