package app.model

/** Make the stored forms of a beacon's spot and quiver setup ([app.versions2.SpotPreference.fromSpot] and the like). */
typealias BeaconSpot = app.versions2.SpotPreferenceCompanion
typealias BeaconQuiverSetup = app.versions2.QuiverSetupPreferenceCompanion
