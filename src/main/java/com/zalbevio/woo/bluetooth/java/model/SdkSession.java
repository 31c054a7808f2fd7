/*
 * Collects the airs of one recorded session and keeps running summary values. Every air passed to
 * addAir is stored, but the maximum air time, crash power, height and the air count only take airs
 * that pass the filters.
 */
package com.zalbevio.woo.bluetooth.java.model;

import com.zalbevio.woo.bluetooth.java.enums.FirmwareSport;
import com.zalbevio.woo.bluetooth.java.util.AirFilter;

import java.util.List;
import java.util.Vector;

public class SdkSession {
    /**
     * The constructor never sets duration, so it stays 0 until setDuration is called.
     */
    public long time, duration, created;
    /**
     * The maxima start at 0 and are updated only on a strict >, so values at or below 0, or equal
     * to the current maximum, leave them unchanged.
     */
    public float maxGForce, maxAirTime, highestAir;
    public int numberOfAirs;
    public List<SdkAir> sdkAirs;
    public final FirmwareSport firmwareSport;

    public SdkSession(long time, long created, FirmwareSport firmwareSport) {
        this.time = time;
        this.created = created;
        this.sdkAirs = new Vector<>();
        this.firmwareSport = firmwareSport;
    }

    /**
     * The air goes into sdkAirs before filtering, so numberOfAirs can be smaller than
     * sdkAirs.size(). The kite filter is checked for every sport; the wake check runs only when
     * firmwareSport is WAKE, so a null sport skips it.
     */
    public void addAir(SdkAir jump) {
        this.sdkAirs.add(jump);
        
        // Filter some "invalid" jumps before adding to the summary session
        if (!AirFilter.applyInvalidKiteAirFilters(jump.getCrashPower(), jump.getHeight(),
                jump.getAirtime())
                && !(this.firmwareSport == FirmwareSport.WAKE
                && AirFilter.wakeInvalidJump(jump.getHeight(), jump.getAirtime()))) {
            if (jump.getAirtime() > this.maxAirTime) {
                this.maxAirTime = jump.getAirtime();
            }
            if (jump.getCrashPower() > this.maxGForce) {
                this.maxGForce = jump.getCrashPower();
            }
            if (jump.getHeight() > this.highestAir) {
                this.highestAir = jump.getHeight();
            }
            this.numberOfAirs++;
        }
    }

    public long getCreated() {
        return created;
    }

    public long getDuration() {
        return duration;
    }

    public float getHighestAir() {
        return highestAir;
    }

    public float getMaxAirTime() {
        return maxAirTime;
    }

    public float getMaxGForce() {
        return maxGForce;
    }

    public int getNumberOfAirs() {
        return numberOfAirs;
    }

    /**
     * Returns the live list; adding an air through it skips the summary updates in addAir.
     */
    public List<SdkAir> getSdkAirs() {
        return sdkAirs;
    }

    public long getTime() {
        return time;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
