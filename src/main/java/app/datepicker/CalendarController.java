/*
 * Holds the selected day in one Calendar and the offered days in a CalendarRange, and serves both
 * to the month pages through CalendarConfig. newInstance copies the opening day and trims it to
 * midnight. onCreateView clamps that day into the range before it builds the day group, which
 * reads the day to choose its first page. A tapped day comes back through onDayOfMonthSelected,
 * which sets it, clamps it and redraws. onSaveInstanceState and onCreate carry the day and the
 * range across a recreation, but the listener is not saved.
 */
package app.datepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.model2.DateHelpers;
import datepicker.DayGroupView;

/**
 * The birthday picker: a dialog of month pages in the range its callers set (range.minDate, range.maxDate), opening
 * on the given day. A tapped day is selected; OK tells the listener the selected day and closes, Cancel closes.
 * The selected day and the range outlive a recreation of the screen, which hands the restored picker its listener again.
 */
public class CalendarController extends DialogFragment implements CalendarConfig {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

    /**
     * Callers set minDate, maxDate or the years before the dialog is shown; on a restore the
     * parceled copy replaces this object.
     */
    public CalendarRange range = new CalendarRange();
    /**
     * The selected day; only its year, month and day of month are read out, and its time zone is
     * the picker's.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final Locale locale = Locale.getDefault();
    /** The first day of the week the months start with; -1 takes the locale's. */
    public int firstDayOfWeek = -1;
    /**
     * Not kept in the saved state, so after a recreation it stays null until the screen sets it
     * again; until then notifyListeners reports nothing.
     */
    public OnDateSetListener listener;
    /**
     * The same view is also held as pickerView; refreshView uses it to redraw the month pages
     * after the selection moves.
     */
    public DayGroupView dayGroup;
    public DayPickerView pickerView;
    public Dialog dialog;

    public static CalendarController newInstance(OnDateSetListener listener, Calendar selection) {
        CalendarController controller = new CalendarController();
        controller.listener = listener;
        // Copies the time instead of keeping the caller's Calendar, so later selections leave the
        // caller's object unchanged.
        controller.calendar.setTimeInMillis(selection.getTimeInMillis());
        DateHelpers.trimToMidnight(controller.calendar);
        return controller;
    }

    @Override
    public TimeZone getTimeZone() {
        return this.calendar.getTimeZone();
    }

    @Override
    public SelectedDate getSelectedDate() {
        return new SelectedDate(this.calendar.getTimeInMillis(), getTimeZone());
    }

    public final int getStartYear() {
        return this.range.getStartDate().get(Calendar.YEAR);
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        // The month counts from 0, as Calendar's does; set keeps the time fields, which
        // newInstance trimmed to midnight.
        this.calendar.set(year, month, day);
        refreshView();
    }

    /** Keeps the selected day inside the range and shows it. */
    public final void refreshView() {
        // Clamps to the inclusive bounds: with maxDate on 31 December 2005 and 14 May 2010 tapped,
        // the selection becomes 31 December 2005, so OK cannot report a day outside the range.
        if (this.calendar.before(this.range.getStartDate())) {
            this.calendar.setTimeInMillis(this.range.getStartDate().getTimeInMillis());
        } else if (this.calendar.after(this.range.getEndDate())) {
            this.calendar.setTimeInMillis(this.range.getEndDate().getTimeInMillis());
        }
        // Null before onCreateView has built the pages, when only the clamp is needed.
        if (this.dayGroup != null) {
            this.dayGroup.dayList.refresh();
        }
    }

    public final void notifyListeners() {
        if (this.listener != null) {
            // Reports MONTH as Calendar keeps it, from 0 for January.
            this.listener.onDateSet(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    public final void close(boolean allowStateLoss, boolean immediate) {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where dismiss would throw.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.calendar.setTimeInMillis(savedInstanceState.getLong("selected_day"));
            // The range is restored whole, replacing whatever a caller set on the new instance.
            this.range = savedInstanceState.getParcelable("range");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as milliseconds; onCreate sets them back on the new instance's calendar.
        outState.putLong("selected_day", this.calendar.getTimeInMillis());
        outState.putParcelable("range", this.range);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept so that onStart can resize its window.
        this.dialog = super.onCreateDialog(savedInstanceState);
        return this.dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // the month pages take the window's width
        if (this.dialog != null && this.dialog.getWindow() != null) {
            // Runs after super.onStart, which shows the dialog, so the size applies to the window
            // on screen.
            this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clamps the opening day first, since DayPickerView's constructor reads the selected day
        // to choose the page it opens on.
        refreshView();
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        this.dayGroup = new DayGroupView(inflater.getContext(), this);
        this.pickerView = this.dayGroup;
        layout.addView(this.dayGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(inflater.getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new DatePickerClickListener(this, 1));
        Button ok = new Button(inflater.getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new DatePickerClickListener(this, 0));
        // A width of zero with weight 1 gives each button half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(buttons);
        return layout;
    }
}
