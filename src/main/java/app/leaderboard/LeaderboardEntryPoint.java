/*
 * Empty marker type that HiltFragment casts its generated component to during its one-time attach
 * lookup.
 */
package app.leaderboard;

public interface LeaderboardEntryPoint {
}
