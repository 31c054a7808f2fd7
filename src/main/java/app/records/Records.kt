/*
 * Names events.ActiveEvent and events.IdleEvent as FourthRecord and FifthRecord.
 */
package app.records

typealias FourthRecord = events.ActiveEvent
typealias FifthRecord = events.IdleEvent
