package datepicker;

import android.content.Context;

import app.datepicker.CalendarController;
import app.datepicker.DayPickerView;

/** The picker's months as the profile editor reads them: the same list of month pages. */
public final class DayGroupView extends DayPickerView {
    public DayGroupView(Context context, CalendarController controller) {
        super(context, controller);
    }
}
