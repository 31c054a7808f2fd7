package util

import app.model2.DateHelpers
import java.util.Calendar

/** The start of the given day, as [DateHelpers.date] builds it (the same minimum date the confirm screen uses). */
fun calendarOf(year: Int, month: Int, day: Int): Calendar = DateHelpers.date(year, month, day)
