package validation

/** What the air filters say of a jump. */
enum class AirVerdict { ACCEPTED, REJECTED }

object EnumEntriesFactory {
    @JvmStatic
    fun isAccepted(verdict: AirVerdict): Boolean = verdict == AirVerdict.ACCEPTED
}
