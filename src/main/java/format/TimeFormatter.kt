package format

/** The duration format under the name the ride service gives it. */
typealias TimeFormatter = formatting.DurationFormatter
