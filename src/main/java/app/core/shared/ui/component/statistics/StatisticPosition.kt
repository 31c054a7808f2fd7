package app.core.shared.ui.component.statistics

/** The three places of the session statistics view, under the name the pro ride screen gives them. */
typealias StatisticPosition = app.enums.Stage
