package app.datepicker;

/** The listener a month view tells of a tapped day; the list adapter that holds the month views is one. */
public interface DayClickListener {
    void onDayClick(MonthView view, SelectedDate day);
}
