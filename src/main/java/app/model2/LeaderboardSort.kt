package app.model2

/** A place the leaderboard and the feed can be narrowed to: a continent, a country or a spot. */
interface LeaderboardSort : ListItemModel

/** The name the leaderboard repository gives the same place. */
typealias Location = LeaderboardSort

/** The name the leaderboard and feed view models give the same place. */
typealias LocationFilter = LeaderboardSort
