/*
 * Holds a firmware version triple, version.revision.subversion, with date bytes and a support
 * switch byte. The feature predicates compare the triple in order, version first, against
 * thresholds inside 30.1.x, while isValid checks it against a fixed set of accepted version
 * ranges.
 */
package com.zalbevio.woo.bluetooth.java.model;

public class FirmwareVersion {
    public int version, revision, subversion;
    public byte month, day, year, supportSwitch;

    public FirmwareVersion(int version, int revision, int subversion) {
        // The date bytes and supportSwitch default to 0.
        this(version, revision, subversion, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
    }

    public FirmwareVersion(int version, int revision, int subversion, byte month, byte day, byte year, byte supportSwitch) {
        this.version = version;
        this.revision = revision;
        this.subversion = subversion;

        this.month = month;
        this.day = day;
        this.year = year;
        this.supportSwitch = supportSwitch;
    }

    public byte getDay() {
        return day;
    }

    public String getFirmwareVersionString() {
        return version + "." + revision + "." + subversion;
    }

    public byte getMonth() {
        return month;
    }

    public int getRevision() {
        return revision;
    }

    public int getSubversion() {
        return subversion;
    }

    public byte getSupportSwitch() {
        return supportSwitch;
    }

    public int getVersion() {
        return version;
    }

    public byte getYear() {
        return year;
    }

    public boolean isFWVInsideJumps() {
        return isSupportingFasterUpdateProcess();
    }

    public boolean isFirmwareVersionSupportingAnalytics() {
        // True from 30.1.24 upward: 30.1.23 gives false, while 30.1.24, 30.2.0 and 31.0.0 give
        // true.
        return this.version > 30 || (this.version == 30 && this.revision > 1) || (this.version == 30 && this.revision == 1 && this.subversion >= 24);
    }

    /**
     * Same comparison as above, with the threshold at 30.1.22.
     */
    public boolean isSupportingBootloaderRequest() {
        return version > 30 || (version == 30 && revision > 1) || (version == 30 && revision == 1 && subversion >= 22);
    }

    public boolean isSupportingFasterUpdateProcess() {
        // Threshold is 30.1.27; isFWVInsideJumps returns this same value.
        return version > 30 || (version == 30 && revision > 1) || (version == 30 && revision == 1 && subversion >= 27);
    }

    public boolean isSupportingModeSwitch() {
        // False only for 3.16.x with a subversion of 75 or less; every other triple, including
        // 3.16.76 and 30.1.0, returns true.
        return !(version == 3 && revision == 16 && subversion <= 75);
    }

    public boolean isSupportingWake() {
        // Negation of a "newer than 30.1.24" test, so 30.1.24 and older return true and 30.1.25
        // onward return false. As a result, 30.1.24 supports both wake and analytics.
        return !(version > 30 || (version == 30 && revision > 1) || (version == 30 && revision == 1 && subversion > 24));
    }

    public boolean isValid() {
        boolean valid = false;
        // Accepts 3.16 with a subversion of 75 or less or 115 or more (76 to 114 are rejected),
        // any 23.16.x and any 30.1.x. Anything else, such as 30.2.0, is invalid even though it
        // passes the feature thresholds above.
        if (version == 3 && revision == 16 && (subversion <= 75 || subversion >= 115)) {
            valid = true;
        }
        if (version == 23 && revision == 16) {
            valid = true;
        }
        if (version == 30 && revision == 1) {
            valid = true;
        }
        return valid;
    }

    public void setSupportSwitch(byte supportSwitch) {
        this.supportSwitch = supportSwitch;
    }

    public void setYear(byte year) {
        this.year = year;
    }
}
