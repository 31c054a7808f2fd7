package webmodel

/** The web screens' view model, as the Garmin screen names it. */
typealias WebViewModel = app.web.WebViewModel
