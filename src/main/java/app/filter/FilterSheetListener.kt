package app.filter

/** The owner of the feed filter sheet, under the name the feed gives it. */
typealias FilterSheetListener = app.dialogs.FeedFilterOwner
