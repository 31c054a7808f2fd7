package rideresults

/** The container's ride results page: one recorded session's results before it is saved. */
typealias RideResultsFragment = app.detail.session.DetailSessionFragment
