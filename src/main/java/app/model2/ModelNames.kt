package app.model2

/** The names some screens give models that stand under another name here. */
typealias InAppMessage = WooMessage
typealias VersionedId = Id
typealias DataModel = Picture
typealias AchievementCelebrates = AchievementCelebrate
