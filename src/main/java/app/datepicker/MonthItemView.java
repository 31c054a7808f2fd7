package app.datepicker;

import android.content.Context;

/** The month page the picker's list shows; a tapped day goes to the day listener. */
public final class MonthItemView extends MonthView {
    public MonthItemView(Context context, CalendarConfig controller) {
        super(context, controller);
    }

    public final void setOnDayClickListener(DayClickListener listener) {
        this.dayClickListener = listener;
    }
}
