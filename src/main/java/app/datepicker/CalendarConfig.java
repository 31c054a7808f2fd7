package app.datepicker;

import java.util.TimeZone;

/** What the picker's month pages read from the picker: its time zone and the selected day, and where a tapped day goes. */
public interface CalendarConfig {
    TimeZone getTimeZone();

    SelectedDate getSelectedDate();

    void onDayOfMonthSelected(int year, int month, int day);
}
