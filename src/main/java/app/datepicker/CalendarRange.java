/*
 * A Parcelable pair of bounds that the picker keeps in its saved state. getStartDate and
 * getEndDate return a new Calendar on each call, so callers may change the result freely.
 * isOutOfRange compares a day against both bounds, inclusively.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import app.model2.DateHelpers;

/**
 * The days the picker offers: from minDate to maxDate, each trimmed to midnight; without them, from the first day of
 * minYear to the last of maxYear.
 */
public final class CalendarRange implements Parcelable {
    public static final Parcelable.Creator<CalendarRange> CREATOR = new Parcelable.Creator<CalendarRange>() {
        @Override
        public CalendarRange createFromParcel(Parcel parcel) {
            return new CalendarRange(parcel);
        }

        @Override
        public CalendarRange[] newArray(int size) {
            return new CalendarRange[size];
        }
    };

    /**
     * Used only while minDate or maxDate is null.
     */
    public int minYear = 1900;
    public int maxYear = 2100;
    public Calendar minDate;
    public Calendar maxDate;

    public CalendarRange() {
    }

    public CalendarRange(Parcel parcel) {
        this.minYear = parcel.readInt();
        this.maxYear = parcel.readInt();
        this.minDate = (Calendar) parcel.readSerializable();
        this.maxDate = (Calendar) parcel.readSerializable();
    }

    public final Calendar getStartDate() {
        if (this.minDate != null) {
            // Cloned so callers cannot move the stored bound through the result.
            return (Calendar) this.minDate.clone();
        }
        Calendar start = Calendar.getInstance();
        // getInstance carries the current time of day, which the trim clears; minYear 1900 gives 1
        // January 1900 at 00:00.
        start.set(this.minYear, Calendar.JANUARY, 1);
        DateHelpers.trimToMidnight(start);
        return start;
    }

    public final Calendar getEndDate() {
        if (this.maxDate != null) {
            return (Calendar) this.maxDate.clone();
        }
        Calendar end = Calendar.getInstance();
        end.set(this.maxYear, Calendar.DECEMBER, 31);
        DateHelpers.trimToMidnight(end);
        return end;
    }

    public final boolean isOutOfRange(int year, int month, int day) {
        Calendar date = DateHelpers.date(year, month, day);
        DateHelpers.trimToMidnight(date);
        // Both ends count as in range: a day equal to the start or end date is neither before nor
        // after it.
        return date.before(getStartDate()) || date.after(getEndDate());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads the four values back in this same order; changing one side
        // alone scrambles a restored range.
        out.writeInt(this.minYear);
        out.writeInt(this.maxYear);
        out.writeSerializable(this.minDate);
        out.writeSerializable(this.maxDate);
    }
}
