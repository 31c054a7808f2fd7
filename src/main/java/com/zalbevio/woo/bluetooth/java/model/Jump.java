/*
 * Mutable record of one jump. It holds measured values such as height, air time and crash force,
 * calendar fields, the firmware version it was recorded with, and raw bytes. The three
 * constructors zero the values and allocate numRots, then copy whichever arguments they take.
 * getTimestamp turns the calendar fields into epoch seconds, reading them as GMT with the year
 * counted from 2000.
 */
package com.zalbevio.woo.bluetooth.java.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Jump {
    /**
     * No constructor sets these five, so they stay 0 until a setter runs.
     */
    public int plNoise, somCategory, firmwareVersion, firmwareSubversion, firmwareRevision;
    public double maxHorPower, crashGForce, heightError, maxHeight, airTime, popKe, crashVelocity;
    /**
     * Set by the first two constructors and left 0 by the no-arg one; getTimestamp does not use
     * it.
     */
    public long relativeTimeStamp;
    // Raw Data
    public byte[] qhData;
    // DateTime
    public int second, minute, hour, day, week, month, year;
    /**
     * Every constructor allocates a three-element array, so this stays non-null unless
     * setNumRots(null) is called.
     */
    @Deprecated
    public int numRots[];

    /**
     * The date fields stay 0 here, so getTimestamp on such a jump gives a date before 2000 rather
     * than failing, because GregorianCalendar is lenient by default.
     */
    public Jump(double maxHorPower, double crashGForce, double maxHeight, double airTime, long relativeTimeStamp) {
        this.maxHeight = 0;
        this.airTime = 0;
        heightError = 0;
        this.crashGForce = 0;
        crashVelocity = 0;
        this.maxHorPower = 0;
        numRots = new int[3];
        second = 0;
        minute = 0;
        hour = 0;
        day = 0;
        week = 0;
        month = 0;
        year = 0;
        plNoise = 0;
        popKe = 0;
        // The arguments are copied after the zeroing above, so they override it.
        this.maxHorPower = maxHorPower;
        this.crashGForce = crashGForce;
        this.maxHeight = maxHeight;
        this.airTime = airTime;
        this.relativeTimeStamp = relativeTimeStamp;
    }

    /**
     * Force, velocity and power stay 0 and qhData stays null; only the calendar fields, timestamp,
     * height and air time are taken from the arguments.
     */
    public Jump(int second, int minute, int hour, int day, int week, int month, int year, long relativeTimeStamp, double maxHeight, double airTime) {
        this.maxHeight = 0;
        this.airTime = 0;
        heightError = 0;
        crashGForce = 0;
        crashVelocity = 0;
        maxHorPower = 0;
        numRots = new int[3];
        plNoise = 0;
        popKe = 0;
        this.second = second;
        this.minute = minute;
        this.hour = hour;
        this.day = day;
        this.week = week;
        this.month = month;
        this.year = year;
        this.maxHeight = maxHeight;
        this.airTime = airTime;
        this.relativeTimeStamp = relativeTimeStamp;
    }

    public Jump() {
        maxHeight = 0;
        airTime = 0;
        heightError = 0;
        crashGForce = 0;
        crashVelocity = 0;
        maxHorPower = 0;
        numRots = new int[3];
        second = 0;
        minute = 0;
        hour = 0;
        day = 0;
        week = 0;
        month = 0;
        year = 0;
        plNoise = 0;
        popKe = 0;
    }

    public double getAirTime() {
        return this.airTime;
    }

    public double getCrashGForce() {
        return this.crashGForce;
    }

    public double getCrashVelocity() {
        return this.crashVelocity;
    }

    public int getDay() {
        return this.day;
    }

    public int getFirmwareRevision() {
        return this.firmwareRevision;
    }

    public int getFirmwareSubversion() {
        return this.firmwareSubversion;
    }

    public int getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public double getHeightError() {
        return this.heightError;
    }

    public int getHour() {
        return this.hour;
    }

    public double getMaxHeight() {
        return this.maxHeight;
    }

    public double getMaxHorPower() {
        return this.maxHorPower;
    }

    public int getMinute() {
        return this.minute;
    }

    public int getMonth() {
        return this.month;
    }

    @Deprecated
    public int[] getNumRots() {
        return this.numRots;
    }

    public int getPlNoise() {
        return this.plNoise;
    }

    public double getPopKe() {
        return this.popKe;
    }

    public byte[] getQhData() {
        return qhData;
    }

    public long getRelativeTimeStamp() {
        return this.relativeTimeStamp;
    }

    public int getSecond() {
        return this.second;
    }

    public int getSomCategory() {
        return this.somCategory;
    }

    public long getTimestamp() {
        /*
         * Timestamp in seconds, with the jump's date fields (year offset from 2000) interpreted in GMT.
         */
        SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
        formater.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Calendar months are zero-based, hence month - 1: a stored month 1 becomes index 0, which
        // is January. The year field is an offset that is added to 2000.
        Calendar cal = new GregorianCalendar(this.getYear() + 2000,
                this.getMonth() - 1, this.getDay(), this.getHour(),
                this.getMinute(), this.getSecond());
        // The calendar has not computed its time yet, so changing the zone here makes the fields
        // above count as GMT rather than the default zone.
        cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The formatted string is discarded. The call matters because format puts this date into
        // the formatter's own calendar, which the next line reads; without it, the result would be
        // the formatter's creation time.
        formater.format(cal.getTime());
        // Integer division drops the milliseconds, which are 0 because the fields carry whole
        // seconds; the pattern string does not affect the result.
        return formater.getCalendar().getTimeInMillis() / 1000;
    }

    public int getWeek() {
        return this.week;
    }

    public int getYear() {
        return this.year;
    }

    public void setAirTime(double airTime) {
        this.airTime = airTime;
    }

    public void setCrashGForce(double crashGForce) {
        this.crashGForce = crashGForce;
    }

    public void setCrashVelocity(double crashVelocity) {
        this.crashVelocity = crashVelocity;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFirmwareRevision(int firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public void setFirmwareSubversion(int firmwareSubversion) {
        this.firmwareSubversion = firmwareSubversion;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setHeightError(double heightError) {
        this.heightError = heightError;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMaxHeight(double maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxHorPower(double maxHorPower) {
        this.maxHorPower = maxHorPower;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * There is no range check: month 13 is accepted, and getTimestamp rolls it into January of the
     * next year.
     */
    public void setMonth(int month) {
        this.month = month;
    }

    @Deprecated
    public void setNumRots(int[] numRots) {
        this.numRots = numRots;
    }

    public void setPlNoise(int plNoise) {
        this.plNoise = plNoise;
    }

    public void setPopKe(double popKe) {
        this.popKe = popKe;
    }

    /**
     * Stores the caller's array itself; getQhData returns the same reference.
     */
    public void setQhData(byte[] qhData) {
        this.qhData = qhData;
    }

    public void setRelativeTimeStamp(long relativeTimeStamp) {
        this.relativeTimeStamp = relativeTimeStamp;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setSomCategory(int somCategory) {
        this.somCategory = somCategory;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * Expects the offset from 2000, not a full year; getTimestamp adds 2000 to whatever is stored
     * here.
     */
    public void setYear(int year) {
        this.year = year;
    }
}
