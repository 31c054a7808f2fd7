package fetch

/** A failed token refresh (app.fetch.CacheRefresher.refresh) under the name the migrations read it by. */
typealias FetchFailure = app.fetch.RefreshFailure
