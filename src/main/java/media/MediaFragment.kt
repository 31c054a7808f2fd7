package media

/** The container's media page: a spot's general page with its picture gallery. */
typealias MediaFragment = app.feature.SpotGeneralSheet
