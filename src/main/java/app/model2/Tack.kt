package app.model2

/**
 * Helper class to interpret JSON data of tacks.
 */
data class Tack(
        @kc.b_2("timestamp")
        val timestamp: Long?,

        @kc.b_2("lat_start")
        val latStart: Float?,

        @kc.b_2("lng_start")
        val lngStart: Float?,

        @kc.b_2("lat_end")
        val latEnd: Float?,

        @kc.b_2("lng_end")
        val lngEnd: Float?,

        @kc.b_2("speed_avg")
        val averageSpeed: Float?,

        @kc.b_2("max_speed")
        val maxSpeed: Float?,

        @kc.b_2("course_avg")
        val averageCourse: Float?,

        @kc.b_2("distance")
        val distance: Float?,

        @kc.b_2("time")
        val time: Long?,

        @kc.b_2("max_speed500m")
        val maxSpeed500m: Float?
)
