/*
 * A horizontal RecyclerView of month pages, fed by a MultiTypeAdapter built on the controller; a
 * PagerSnapHelper settles each swipe on a whole page.
 */
package app.datepicker;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import achievement.ui.MultiTypeAdapter;

/** The picker's months, one page each, swiped sideways; it opens on the selected day's month. */
public class DayPickerView extends RecyclerView {
    public final MultiTypeAdapter dayList;

    public DayPickerView(Context context, CalendarController controller) {
        super(context);
        this.dayList = new MultiTypeAdapter(controller);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(this.dayList);
        SelectedDate selected = controller.getSelectedDate();
        java.util.Calendar start = controller.range.getStartDate();
        // Months between the range's start and the selected day: a start in January 1900 and a
        // selection in March 1990 give 1990*12+2 - 1900*12 = 1082. The result is clamped above to
        // the last page and below to 0, which also holds when the list is empty.
        int position = (selected.year * 12 + selected.month) - (start.get(java.util.Calendar.YEAR) * 12 + start.get(java.util.Calendar.MONTH));
        scrollToPosition(Math.max(0, Math.min(position, this.dayList.getItemCount() - 1)));
    }
}
