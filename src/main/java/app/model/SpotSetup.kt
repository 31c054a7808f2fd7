package app.model

/** The spot a live session starts at, under the name the start call takes it by (one kind: [SmallSpot]). */
typealias SpotSetup = Spot
