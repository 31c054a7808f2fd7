package model

/** A point of the ride's track, under the name the ride screen gives it. */
typealias RideLocation = app.model.Point2
