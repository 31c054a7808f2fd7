package app.remote

/** The live-session calls (start and stop a live session) under the name the beacon code uses. */
typealias SessionService = app.repository.LiveJumpRepository
