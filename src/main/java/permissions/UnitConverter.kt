package permissions

/** Shows a stored (metric) figure in the rider's units, as the profile form shows the weight. */
class UnitConverter(val unit: DistanceUnit) {

    /** [value] in the rider's units, rounded; null when there is none. */
    fun toDisplayValue(value: Float?): Int? = value?.let { unit.toRoundedInt(it) }
}
