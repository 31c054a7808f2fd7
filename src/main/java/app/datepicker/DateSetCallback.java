package app.datepicker;

/** Told the date picked in the birthday picker (year, month from 0, day of month). */
public interface DateSetCallback extends OnDateSetListener {
}
