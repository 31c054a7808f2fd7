/*
 * Calendar helpers for dates the app builds and shows: a day or moment as a Calendar, the current
 * time, a Calendar's epoch seconds, start-of-day trimming for date pickers, and the date and
 * date-time texts of the device's locale.
 */
package app.model2;

import java.text.DateFormat;
import java.util.Calendar;

public final class DateHelpers {

    private DateHelpers() {
    }

    // The start of the day; month counts from 0 as in Calendar.
    public static Calendar date(int year, int month, int day) {
        return dateTime(year, month, day, 0, 0, 0);
    }

    public static Calendar dateTime(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Calendar now() {
        return Calendar.getInstance();
    }

    public static long epochSeconds(Calendar calendar) {
        return calendar.getTimeInMillis() / 1000;
    }

    // Moves the calendar to midnight of its day.
    public static void trimToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static String formatDate(Calendar calendar) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
    }

    public static String formatDateTime(Calendar calendar) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(calendar.getTime());
    }
}
