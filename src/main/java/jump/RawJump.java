/*
 * Raw jump record holding measurements, hardware and firmware version numbers, two raw byte blocks
 * and a date split into fields. getTimestamp turns the date fields into GMT epoch seconds.
 */
package jump;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class RawJump {
    public byte[] rawDataA;
    public byte[] rawDataB;
    public int hardwareMajor;
    public int hardwareMinor;
    public int hardwareRevision;
    public int firmwareMajor;
    public int firmwareMinor;
    public int firmwareRevision;
    public long relativeTimeStamp = 0;
    public double maxHeight = 0.0;
    public double airTime = 0.0;
    public double heightError = 0.0;
    public double maxHorPower = 0.0;
    /**
     * Session.populateFrom stores this same array reference, so later writes here show through in
     * the session.
     */
    public final int[] versionParts = {0, 0, 0};
    public int second = 0;
    public int minute = 0;
    public int hour = 0;
    public int day = 0;
    public int month = 0;
    public int year = 0;
    public int flags = 0;
    public double valueN = 0.0;
    public double valueO = 0.0;
    public double valueP = 0.0;

    public final long getTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Year is an offset from 2000 and month is 1-based, while GregorianCalendar months are
        // 0-based; year 23, month 4, day 9 gives 9 April 2023.
        Calendar cal = new GregorianCalendar(2000 + this.year, this.month - 1, this.day, this.hour, this.minute, this.second);
        cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The formatted string is discarded. The result is then read from the formatter's calendar
        // after this call.
        sdf.format(cal.getTime());
        Calendar c2 = sdf.getCalendar();
        // Integer division truncates to whole seconds, for example 1700000000999 ms gives
        // 1700000000.
        return c2.getTimeInMillis() / 1000;
    }

    @Override
    public final String toString() {
        return "Jump{" +
                "relativeTimeStamp=" + this.relativeTimeStamp +
                ", maxHeight=" + this.maxHeight +
                ", airTime=" + this.airTime +
                ", heightError=" + this.heightError +
                ", maxHorPower=" + this.maxHorPower +
                ", fwv=" + this.hardwareMajor + "." + this.hardwareMinor + "." + this.hardwareRevision +
                '}';
    }
}
