/*
 * Holds one calendar day as three fixed ints, either given directly or read from a millisecond
 * instant in a chosen time zone through java.util.Calendar.
 */
package app.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/** A day of the picker: year, month (from 0) and day of month. */
public final class SelectedDate {
    public final int year;
    public final int month;
    public final int day;

    public SelectedDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public SelectedDate(long timeMillis, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timeMillis);
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so a January instant gives 0 here.
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
    }
}
