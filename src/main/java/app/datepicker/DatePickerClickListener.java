/*
 * Click handler for a date picker's buttons, where each instance gets a mode at construction. Both
 * modes first refresh the controller's view. Mode 0 then notifies the controller's listeners and
 * closes it, and any other mode cancels the controller's dialog.
 */
package app.datepicker;

import android.app.Dialog;
import android.view.View;

import java.text.SimpleDateFormat;

public final class DatePickerClickListener implements View.OnClickListener {
    public final CalendarController picker;
    // 0 confirms the selection, any other value cancels the dialog
    public final int type;

    public DatePickerClickListener(CalendarController calendarController, int i) {
        
        this.type = i;
        this.picker = calendarController;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CalendarController calendarController = this.picker;
        switch (type) {
            case 0:
                SimpleDateFormat simpleDateFormat = CalendarController.DATE_FORMAT;
                // The view is refreshed before listeners are notified, so they are called after
                // the refresh.
                calendarController.refreshView();
                calendarController.notifyListeners();
                calendarController.close(false, false);
                return;
            default:
                SimpleDateFormat simpleDateFormat2 = CalendarController.DATE_FORMAT;
                calendarController.refreshView();
                Dialog dialog = calendarController.dialog;
                // When no dialog is set, the click only refreshes the view.
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
        }
    }
}
