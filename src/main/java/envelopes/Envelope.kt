package envelopes

/** A record of the sensor's message store. */
class Envelope(val record: Any?)
