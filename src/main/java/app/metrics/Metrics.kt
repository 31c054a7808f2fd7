package app.metrics

// The record kinds of the sensor's message store, by the order of their filters.

typealias FirstMetric = records.ErrorRecord
typealias SecondMetric = records.LocationRecord
typealias ThirdMetric = records.SummaryRecord
typealias SixthMetric = records.ParsedRecord
typealias SeventhMetric = records.StatusRecord
typealias EighthMetric = records.SignalRecord
typealias NinthMetric = records.RawRecord
typealias TenthMetric = records.TimedRecord
