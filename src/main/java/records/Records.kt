package records

// Kinds of records the sensor's message store keeps; the state flows filter the store by kind.

class ErrorRecord

class LocationRecord

class SummaryRecord

class ParsedRecord

class StatusRecord

class SignalRecord

class RawRecord

class TimedRecord
