package app.model

/** The stored forms of a beacon's spot and quiver setup. */
typealias BeaconSpot = app.versions2.SpotPreference
typealias BeaconQuiverSetup = app.versions2.QuiverSetupPreference
