package app.util

import app.model2.DateHelpers
import java.util.Calendar

/** The clock under the name the ride's state classes read it by. */
object DateUtils {
    fun now(): Calendar = DateHelpers.now()
}
