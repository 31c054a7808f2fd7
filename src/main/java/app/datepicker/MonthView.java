/*
 * A custom-drawn month grid. onMeasure gives it rowCount day rows plus two header rows, each 40 dp
 * high. onDraw paints the title, the weekday initials and the days from the public fields the
 * adapter sets. onTouchEvent maps a lifted touch back to a day with the same cell arithmetic.
 * firstColumn places day 1 under its weekday, and isInRange asks the controller's range when the
 * controller is a CalendarController.
 */
package app.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * One month of the picker: the month's title, the week days' initials and a grid of the days, today in the accent
 * colour, the selected day on a filled circle and the days outside the picker's range greyed. The list adapter fills
 * its fields for a month; a tapped day in range goes to the day listener.
 */
public class MonthView extends View {
    public final CalendarConfig controller;
    public final Calendar calendar = Calendar.getInstance();
    /** Re-lays the page out after its fields change. */
    public final MonthView adapter = this;
    public DayClickListener dayClickListener;
    public int month = -1;
    public int year = -1;
    public int selectedDay = -1;
    public boolean hasToday;
    public int todayDay = -1;
    /**
     * A Calendar day-of-week value (SUNDAY is 1) for the month's day 1, compared with weekStart in
     * firstColumn.
     */
    public int firstDayOfMonth;
    public int weekStart = Calendar.SUNDAY;
    public int daysInMonth;
    public int columnCount = 7;
    public int rowCount = 6;

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MonthView(Context context, CalendarConfig controller) {
        super(context);
        this.controller = controller;
        this.density = context.getResources().getDisplayMetrics().density;
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(14 * this.density);
        this.circlePaint.setColor(Color.rgb(0x00, 0x88, 0xCC));
    }

    public final void refresh() {
        requestLayout();
    }

    private float rowHeight() {
        return 40 * this.density;
    }

    /**
     * With the default six rows this is 8 rows of 40 dp, so 320 dp, whatever height the parent
     * offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the title row and the week days' row above the days
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (rowHeight() * (this.rowCount + 2)));
    }

    private int firstColumn() {
        // Columns to skip before day 1: a month that starts on Sunday (1), with weeks from Monday
        // (2), gives -1, wrapped to 6, the last column.
        int offset = this.firstDayOfMonth - this.weekStart;
        return offset < 0 ? offset + this.columnCount : offset;
    }

    private boolean isInRange(int day) {
        // With any other CalendarConfig, no day is greyed or refused.
        return !(this.controller instanceof CalendarController)
                || !((CalendarController) this.controller).range.isOutOfRange(this.year, this.month, day);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = rowHeight();
        float cellWidth = getWidth() / (float) this.columnCount;
        Locale locale = Locale.getDefault();
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setFakeBoldText(true);
        // month counts from 0, matching the index into getMonths.
        canvas.drawText(symbols.getMonths()[this.month] + " " + this.year, getWidth() / 2f, rowHeight * 0.65f, this.textPaint);
        this.textPaint.setFakeBoldText(false);
        String[] weekdays = symbols.getShortWeekdays();
        this.textPaint.setColor(Color.GRAY);
        for (int column = 0; column < this.columnCount; column++) {
            // Maps the column to a Calendar weekday from weekStart, wrapping after Saturday:
            // weekStart Monday (2) and column 6 give (2+6-1)%7+1 = 1, Sunday; getShortWeekdays is
            // indexed by those values.
            int weekday = (this.weekStart + column - 1) % 7 + 1;
            String name = weekdays[weekday];
            canvas.drawText(name.isEmpty() ? name : name.substring(0, 1), cellWidth * (column + 0.5f), rowHeight * 1.65f, this.textPaint);
        }
        int firstColumn = firstColumn();
        for (int day = 1; day <= this.daysInMonth; day++) {
            int cell = firstColumn + day - 1;
            float x = cellWidth * (cell % this.columnCount + 0.5f);
            // y is the top of the day's row; the two header rows put the first week at row 2.
            float y = rowHeight * (cell / this.columnCount + 2);
            // The selection's colour wins over the out-of-range grey, which wins over today's
            // accent.
            if (day == this.selectedDay) {
                canvas.drawCircle(x, y + rowHeight / 2f, Math.min(cellWidth, rowHeight) * 0.45f, this.circlePaint);
                this.textPaint.setColor(Color.WHITE);
            } else if (!isInRange(day)) {
                this.textPaint.setColor(Color.LTGRAY);
            } else if (this.hasToday && day == this.todayDay) {
                this.textPaint.setColor(this.circlePaint.getColor());
            } else {
                this.textPaint.setColor(Color.BLACK);
            }
            canvas.drawText(String.valueOf(day), x, y + rowHeight * 0.65f, this.textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event, the down included, is what lets the view receive the up that
        // selects a day.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float rowHeight = rowHeight();
        int row = (int) (event.getY() / rowHeight) - 2;
        int column = (int) (event.getX() / (getWidth() / (float) this.columnCount));
        // The inverse of onDraw's cell: with firstColumn 3, a tap in day row 0, column 5 gives
        // 0*7+5-3+1 = 3.
        int day = row * this.columnCount + column - firstColumn() + 1;
        // Taps on the headers, on empty cells before day 1 or after the last day, or on greyed
        // days are dropped.
        if (row >= 0 && day >= 1 && day <= this.daysInMonth && isInRange(day) && this.dayClickListener != null) {
            this.dayClickListener.onDayClick(this, new SelectedDate(this.year, this.month, day));
        }
        return true;
    }
}
