package dates

import result.Timestamp

/** A picked or stored day, as the confirm-details screen holds its birthday: the moment, read in epoch milliseconds. */
class DateValue(@JvmField val timestamp: Timestamp) {

    fun toMillis(): Long = timestamp.toMillis()

    override fun equals(other: Any?) = other is DateValue && other.timestamp == timestamp

    override fun hashCode() = timestamp.hashCode()
}
