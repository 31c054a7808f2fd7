/*
 * Builds a clock-setting request headed by PDI_CMD_SETRTC with no sub-type, from either a Calendar
 * or seven explicit bytes. Both constructors call this() to set the type byte and then fill the
 * fields, which the setters may change before encode is called.
 */
package com.zalbevio.woo.bluetooth.java.packet;

import java.util.Calendar;

public class PdiCmdSetRtcRequest extends Packet {

    public byte year;
    public byte month;
    public byte day;
    public byte hour;
    public byte minute;
    public byte second;
    public byte week;

    public PdiCmdSetRtcRequest() {
        super((byte) (CommandType.PDI_CMD_SETRTC & 0xFF));
    }

    public PdiCmdSetRtcRequest(Calendar calendar) {
        this();
        this.year = (byte) (calendar.get(Calendar.YEAR) % 100); // only the last two digits of the year fit in the byte
        this.day = (byte) calendar.get(Calendar.DATE);
        this.month = ((byte) (calendar.get(Calendar.MONTH) + 1)); // Java MONTH is 0-based
        // WEEK_OF_MONTH depends on the Calendar's first-day-of-week and minimal-days settings, so
        // the same date can give different values in different locales.
        this.week = (byte) calendar.get(Calendar.WEEK_OF_MONTH);
        this.hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = (byte) calendar.get(Calendar.MINUTE);
        this.second = (byte) calendar.get(Calendar.SECOND);
    }

    /**
     * Arguments run year, day, month, week, hour, minute, second, which is not the order encode
     * sends them in.
     */
    public PdiCmdSetRtcRequest(byte year, byte day, byte month, byte week, byte hour, byte minute, byte second) {
        this();
        this.year = year;
        this.day = day;
        this.month = month;
        this.week = week;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public byte getDay() {
        return day;
    }

    public byte getHour() {
        return hour;
    }

    public byte getMinute() {
        return minute;
    }

    public byte getMonth() {
        return month;
    }

    public byte getSecond() {
        return second;
    }

    public byte getWeek() {
        return week;
    }

    public byte getYear() {
        return year;
    }

    public void setDay(byte day) {
        this.day = day;
    }

    public void setHour(byte hour) {
        this.hour = hour;
    }

    public void setMinute(byte minute) {
        this.minute = minute;
    }

    public void setMonth(byte month) {
        this.month = month;
    }

    public void setSecond(byte second) {
        this.second = second;
    }

    public void setWeek(byte week) {
        this.week = week;
    }

    public void setYear(byte year) {
        this.year = year;
    }

    @Override
    public byte[] encode() {
        // Eight bytes: type, then second, minute, hour, day, week, month, year, each copied as
        // stored with no BCD conversion; e.g. 45 minutes goes out as 0x2D.
        return new byte[] {getType(), second, minute, hour, day, week, month, year};
    }

    @Override
    public void decode(byte[] payload) {

    }

}
